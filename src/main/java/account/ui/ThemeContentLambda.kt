package account.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.ThemeColors

/** The developer list's background row: the theme's title and subtitle over its background. */
internal fun ThemeContentLambda(theme: ThemeColors): @Composable BoxScope.() -> Unit = {
    Column(Modifier.padding(16.dp)) {
        Text("背景", style = theme.titleStyle)
        Text("帐号页主题背景", style = theme.subtitleStyle)
    }
}
