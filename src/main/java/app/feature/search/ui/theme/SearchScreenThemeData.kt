/*
 * Holds the search screen's styling in one immutable value and exposes it through a composition
 * local.
 */
package app.feature.search.ui.theme

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import app.theme.colors.themeLocal
import app.ui.button.ButtonContent

/**
 * Every field is required and has no default, so each theme must supply all ten.
 */
data class SearchScreenThemeData(
    val contentPadding: PaddingValues,
    val background: ButtonContent,
    val hintTextStyle: TextStyle,
    val searchBarBackground: Brush,
    val searchBarShape: Shape,
    val showSuggestions: Boolean,
    val historyTitleStyle: TextStyle,
    val clearHistoryStyle: TextStyle,
    @DrawableRes val deleteIcon: Int,
    val keywordColor: Color,
)

/**
 * Made by themeLocal, so reading it with no provider above throws.
 */
val LocalSearchScreenThemeData = themeLocal<SearchScreenThemeData>()
