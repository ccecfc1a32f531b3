package dialogs

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable

/** Tells that developer access is granted; closing it goes on to the developer options. */
@Composable
fun AccessDialog(onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("開發者模式") },
        text = { Text("已取得開發者權限") },
        confirmButton = { TextButton(onClick = onDismiss) { Text("進入開發者選項") } },
    )
}
