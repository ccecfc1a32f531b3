/*
 * Lets the user pick a deposit amount and pay it. The chosen amount and the payment's answer are
 * remembered local state. The pay button calls WalletBackend.deposit on the IO dispatcher in a
 * coroutine tied to the composition. The returned string is shown below the button.
 */
package app.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.account.LocalWalletThemeData
import app.ui.button.GradientButton
import backend.WalletBackend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The deposit sheet: the wallet card, the amounts to choose from, and pay with the payment's answer. */
@Composable
fun DepositSheetBody() {
    val theme = LocalWalletThemeData.current
    // Starts at 100, the first option, so one amount button shows as selected from the first
    // frame.
    var amount by remember { mutableIntStateOf(100) }
    var answer by remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        val card = theme.depositWalletCardBgBrush
        Text("充值", Modifier.fillMaxWidth().background(card.brush, card.shape).padding(16.dp), color = Color.Black)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (value in listOf(100, 200, 500, 1000)) {
                // Tapping 500 sets amount to 500; on recomposition the 500 button takes the
                // selected style and 100 reverts to the plain one.
                val style = if (value == amount) theme.selectedAmountButtonStyle else theme.amountButtonStyle
                GradientButton(Modifier.weight(1f), style, title = "$value") { amount = value }
            }
        }
        // Each tap launches its own call. rememberCoroutineScope is cancelled when the sheet
        // leaves composition, so an answer arriving after that is never written.
        Button(onClick = {
            scope.launch { answer = withContext(Dispatchers.IO) { WalletBackend.deposit(amount) } }
        }, Modifier.fillMaxWidth()) { Text("支付") }
        // Shows the latest answer; each finished call replaces the one before it.
        answer?.let { Text(it) }
    }
}
