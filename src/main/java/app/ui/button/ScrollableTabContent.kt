/*
 * Passes the tabs list unchanged to tabContent, which does all the drawing.
 */
package app.ui.button

import androidx.compose.runtime.Composable

@Composable
fun <T> ScrollableTabContent(
    tabs: List<T>,
    tabContent: @Composable (tabs: List<T>) -> Unit,
) {
    tabContent(tabs)
}
