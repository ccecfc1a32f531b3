/*
 * Holds the developer-options state and actions. The QAT switch is read as a flow from
 * Preferences, while the CMS version and domain come from the server config held by
 * UpdateConfigHolder. ActionLambda and the two lambda factories wrap a view model so rows can take
 * plain click or content callbacks. ComposableCache keeps the fixed row texts, and CardView draws
 * a titled read-only card.
 */
package develop.ui

import android.app.Application
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import data.Preferences
import kotlinx.coroutines.launch
import byteshield.ByteShield
import kotlinx.coroutines.flow.Flow
import resources.BrowserLauncher
import resources.UpdateConfigHolder

/** Developer options: the QAT environment switch, CMS version, connection environment and the ByteShield test. */
class EnvConfigViewModel(
    private val app: Application,
    private val preferences: Preferences,
    private val config: UpdateConfigHolder,
) : ViewModel() {
    /**
     * Emits the stored switch under QAT_NATIVE, so a toggle from toggleQat reaches every
     * collector, including EnvConnectionLambda.
     */
    val qatNative: Flow<Boolean> = preferences.booleanFlow(QAT_NATIVE, false)

    /**
     * Reads the Compose State on each call, so a composable that reads it recomposes when the
     * server config changes.
     */
    val cmsVersion: String get() = config.serverConfig.value.cmsVersion

    fun connection(qat: Boolean) = (if (qat) "QAT" else "PROD") + " https://" + config.serverConfig.value.domain()

    fun toggleQat() {
        // Launched in viewModelScope, so the write stops if the view model is cleared first; the
        // new value returns through qatNative.
        viewModelScope.launch { preferences.toggle(QAT_NATIVE) }
    }

    /**
     * The self-test runs on the calling thread, and its result is shown as a short toast through
     * the application context.
     */
    fun testByteShield() =
        BrowserLauncher.showMessage(app, "ByteShield: " + if (ByteShield.selfTest(app)) "通過" else "未通過")

    companion object {
        // The stored key of the switch; renaming it would lose values already saved.
        const val QAT_NATIVE = "qat_native_environment"
    }
}

/** Row clicks: variant 1 switches the QAT environment, 2 runs the ByteShield test. */
class ActionLambda(private val viewModel: EnvConfigViewModel, private val variant: Int) : () -> Unit {
    override fun invoke() {
        // Only variant 1 toggles QAT; every other value runs the ByteShield test.
        when (variant) {
            1 -> viewModel.toggleQat()
            else -> viewModel.testByteShield()
        }
    }
}

fun CmsVersionLambda(viewModel: EnvConfigViewModel): @Composable () -> Unit = { Text(viewModel.cmsVersion) }

/**
 * collectAsState starts from false, so the first frame shows "PROD" until the flow emits.
 */
fun EnvConnectionLambda(viewModel: EnvConfigViewModel): @Composable () -> Unit = {
    val qat by viewModel.qatNative.collectAsState(false)
    Text(viewModel.connection(qat))
}

/** The fixed supporting texts of the developer rows. */
object ComposableCache {
    /**
     * Held in an object, so each row gets the same lambda instance on every recomposition.
     */
    val qatSupportingText: @Composable () -> Unit = { Text("QAT連線改用本色環境(點擊切換)") }
    val byteShieldSupportingText: @Composable () -> Unit = { Text("點擊執行ByteShield自我檢測") }
    val developerGestureSupportingText: @Composable () -> Unit = { Text("點擊切換:連點版本號7次進入開發者模式") }
}

object CardView {
    /** A read-only card with a title and a text. */
    @Composable
    fun InfoCard(modifier: Modifier, title: String, content: String) {
        // The card fills the width inside an 8 dp margin, and its text sits 16 dp inside the card.
        Card(modifier.fillMaxWidth().padding(8.dp)) {
            Column(Modifier.padding(16.dp)) {
                Text(title, style = MaterialTheme.typography.subtitle1)
                Text(content, style = MaterialTheme.typography.body2)
            }
        }
    }
}
