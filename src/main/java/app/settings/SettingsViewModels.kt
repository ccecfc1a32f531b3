package app.settings

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.settings.model.OptionItem
import backend.MediaApi
import java.io.File

/** The account's option rows, loaded from the backend; a failure goes to onError. */
class AccountViewModel : ViewModel() {
    val options = mutableStateOf<List<OptionItem>>(emptyList())

    suspend fun load(onError: (String) -> Unit) {
        runCatching { MediaApi.accountOptions() }.onSuccess { options.value = it }.onFailure { onError(it.message ?: it.toString()) }
    }
}

/** Sends feedback text and downloads the new APK into the cache folder. */
class SettingsViewModel(private val context: Context) : ViewModel() {
    val apkFile = mutableStateOf<File?>(null)
    val downloadFailed = mutableStateOf(false)

    fun submitText(text: String) {
        MediaApi.submitFeedback(text)
    }

    /** Tries each mirror in turn and keeps the first that answers; when none does, downloadFailed is set. */
    fun downloadApk(apkUrls: List<String>) {
        for (url in apkUrls) {
            val bytes = runCatching { MediaApi.download(url) }.getOrNull() ?: continue
            apkFile.value = File(context.cacheDir, url.substringAfterLast('/')).apply { writeBytes(bytes) }
            return
        }
        downloadFailed.value = true
    }
}
