package account.ui

import android.content.Context
import android.graphics.Bitmap
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.theme2.ScreenThemeLocals
import app.ui.button.AppThemeButton
import app.ui.button.BackdropContainer
import app.ui.button.ConfirmDialogContent
import auth.AuthRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import navigation.Navigator
import org.koin.compose.koinInject
import resources.BrowserLauncher
import screens.erased

/**
 * ID-card account recovery: a notice to confirm, then the camera permission request (granted, the
 * camera app takes a picture of the card), or a picture of the card from the gallery; a recognised
 * card signs in to its account and goes back with the result true.
 */
@Composable
fun AccountRecoveryScreen() {
    val navigator = koinInject<Navigator>()
    val onBack: () -> Unit = { navigator.navigateBack() }
    val auth = koinInject<AuthRepository>()
    val onRecognized: suspend (String) -> Unit = { auth.recover(it); navigator.navigateBack(true) }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    var notice by remember { mutableStateOf(true) }
    val photo = rememberLauncherForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
        if (bitmap != null) scope.launch { readIdCard(context, onRecognized) { bitmap } }
    }
    val camera = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) photo.launch(null) else BrowserLauncher.showMessage(context, "需要相机权限才能拍摄身份卡")
    }
    val gallery = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) scope.launch { readIdCard(context, onRecognized) { loadBitmap(context, uri) } }
    }
    if (notice) {
        Dialog(onDismissRequest = onBack) {
            ConfirmDialogContent(onClose = { if (it) notice = false else onBack() }, title = "找回帐号", positiveText = "确定", negativeText = "取消")
        }
    } else {
        LaunchedEffect(camera, block = CameraPermissionRequest(camera, null).erased<suspend CoroutineScope.() -> Unit>())
    }
    BackdropContainer(ScreenThemeLocals.screenThemeLocal.current.background) {
        Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text("请选择您保存的身份卡图片")
            AppThemeButton("从相簿选择身份卡") { gallery.launch("image/*") }
        }
    }
}

/**
 * Reads the picture and its credential; a picture that is no ID card, cannot be read or holds a
 * refused credential shows why. Runs on the main thread, where messages can be shown.
 */
internal suspend fun readIdCard(context: Context, onRecognized: suspend (String) -> Unit, picture: suspend () -> Bitmap) = withContext(Dispatchers.Main) {
    try {
        val credential = readCredential(picture())
        if (credential == null) ShowRecognitionFailedToast(context, null).erased<suspend CoroutineScope.() -> Unit>()(this) else onRecognized(credential)
    } catch (e: Exception) {
        ShowErrorToast(context, e, null).erased<suspend CoroutineScope.() -> Unit>()(this)
    }
}
