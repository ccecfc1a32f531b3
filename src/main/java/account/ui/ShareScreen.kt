package account.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.drawToBitmap
import app.ui.account.LocalShareScreenThemeData
import app.ui.button.BackdropContainer
import app.ui.button.BackgroundContainer
import app.ui.button.ButtonContent
import app.ui.button.ImageBackground
import org.koin.compose.koinInject
import resources.BrowserLauncher
import resources.UpdateConfigHolder

/** The share screen: the app's picture and link, drawn with the share theme; the buttons copy the link and save the screen's picture to the gallery. */
@Composable
fun shareContent() {
    val theme = LocalShareScreenThemeData.current
    val context = LocalContext.current
    val clipboard = LocalClipboardManager.current
    // LocalView is the Android view that hosts this composition, so the saved picture is that
    // whole view, not just this column.
    val view = LocalView.current
    // Nothing is appended after domain(), so whatever the domain string holds is the whole link
    // after the scheme.
    val link = "https://" + koinInject<UpdateConfigHolder>().serverConfig.value.domain()
    BackdropContainer(colors = theme.background) {
        // matchParentSize lets the image fill the container without taking part in measuring its
        // size.
        Image(painterResource(theme.backgroundImage), null, Modifier.matchParentSize())
        Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Image(painterResource(theme.shareIcon), null, Modifier.size(64.dp))
            // The preview sits on the theme's content background image, inset by 16 dp.
            BackgroundContainer(Modifier.fillMaxWidth(), background = ImageBackground(theme.shareContentBackground)) {
                Image(painterResource(theme.sharePreview), null, Modifier.padding(16.dp))
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(painterResource(theme.shareTextWatch), null, Modifier.size(24.dp))
                Text(link, color = theme.linkTextColor)
            }
            BackgroundContainer(
                Modifier.clickable {
                    // The same link string shown above is what gets copied, followed by a
                    // confirmation message.
                    clipboard.setText(AnnotatedString(link))
                    BrowserLauncher.showMessage(context, "已复制分享链接")
                },
                background = theme.copyBtnColor as ButtonContent,
                shape = RoundedCornerShape(20.dp),
            ) {
                Text("复制链接", Modifier.padding(horizontal = 32.dp, vertical = 10.dp), color = theme.copyTextColor)
            }
            BackgroundContainer(
                Modifier.clickable { saveToGallery(context, view.drawToBitmap(), "share") },
                background = theme.saveBtnColor as ButtonContent,
                shape = RoundedCornerShape(20.dp),
            ) {
                Text("保存图片", Modifier.padding(horizontal = 32.dp, vertical = 10.dp), color = theme.saveTextColor)
            }
        }
    }
}

/** The share screen as the app's navigation shows it: the ShareContentView. */
@Composable
fun ShareScreen() = AndroidView({ ShareContentView(it, null, 0) }, Modifier.fillMaxSize())
