package account.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.theme2.ScreenThemeLocals
import app.ui.button.BackdropContainer
import app.ui.button.ButtonStyle
import app.ui.button.GradientButton
import auth.AuthRepository
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.ReaderException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.google.zxing.qrcode.QRCodeWriter
import org.koin.compose.koinInject

/** The account credential screen: the signed-in account's credential as a QR code on its ID card, and a button that saves the card to the gallery. */
@Composable
fun AccountCredentialScreen() {
    val theme = ScreenThemeLocals.screenThemeLocal.current
    val context = LocalContext.current
    val auth = koinInject<AuthRepository>()
    val card by produceState<Bitmap?>(null) { value = idCard(context, theme.idCardBackground, auth.credential()) }
    BackdropContainer(theme.background) {
        Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text("请保存您的身份卡，用它可以找回帐号", color = theme.bodyTextColor)
            card?.let { picture ->
                Image(picture.asImageBitmap(), "身份卡", Modifier.fillMaxWidth())
                GradientButton(Modifier.fillMaxWidth(), theme.saveIdCardButtonStyle ?: ButtonStyle(), title = "保存身份卡") { saveToGallery(context, picture, "id_card") }
            }
        }
    }
}

private const val QR = 300

/** The ID card: the credential as a QR code in the middle of the card background. */
internal fun idCard(context: Context, background: Int, credential: String): Bitmap {
    val card = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.resources, background), 2 * QR, 4 * QR / 3, true).copy(Bitmap.Config.ARGB_8888, true)
    val code = QRCodeWriter().encode(credential, BarcodeFormat.QR_CODE, QR, QR)
    card.setPixels(IntArray(QR * QR) { if (code[it % QR, it / QR]) Color.BLACK else Color.WHITE }, 0, QR, QR / 2, QR / 6, QR, QR)
    return card
}

/** The credential in the picture's QR code, or null when it shows none. */
internal fun readCredential(picture: Bitmap): String? {
    val bitmap = picture.copy(Bitmap.Config.ARGB_8888, false) // a decoded picture may be a hardware bitmap, whose pixels cannot be read
    val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
    return try {
        QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    } catch (e: ReaderException) {
        null
    }
}
