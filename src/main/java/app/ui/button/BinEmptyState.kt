package app.ui.button

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.R
import app.ui.style.LocalLoadingResources

/** Shown in place of a list that has no items: the theme's empty picture and a line saying so. */
@Composable
fun BinEmptyState(modifier: Modifier) {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Image(painterResource(LocalLoadingResources.current.emptyImage), null)
        Text(stringResource(R.string.myvideos_empty))
    }
}
