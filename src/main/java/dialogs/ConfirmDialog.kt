package dialogs

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable

/** A message with one confirm button; only the button closes it. */
@Composable
fun ConfirmDialog(text: String, onConfirm: () -> Unit) {
    AlertDialog(
        onDismissRequest = {},
        text = { Text(text) },
        confirmButton = { TextButton(onClick = onConfirm) { Text("确定") } },
    )
}
