/*
 * Declares the app-wide style types and the composition locals that screens read them from. These
 * cover the top bar, tabs, switches, checkboxes, toasts, bottom bar, loading assets, and pager and
 * refresh indicators. Only the bottom bar and the two indicator locals are static locals with
 * built-in defaults; the rest come from themeLocal.
 */
package app.ui.style

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.colors.ColorPalette
import app.theme.colors.ColorPalette2
import app.theme.colors.ToolbarStyle
import app.theme.colors.themeLocal
import app.theme.lightColor
import theme.LocalIndicatorStyleHolder

data class BottomBarStyle(
    val backgroundColor: Color,
    val selectedTextStyle: TextStyle,
    val unselectedTextStyle: TextStyle,
    val background: Brush?,
    val indicatorColor: Color,
)

/**
 * Both labels are 10 sp: white when selected and neutral otherwise. No background brush is set
 * (null), and the indicator uses lightColor.
 */
val DefaultBottomBarStyle = BottomBarStyle(
    ColorPalette2.backgroundColor,
    TextStyle(color = Color.White, fontSize = 10.sp),
    TextStyle(color = ColorPalette2.neutral, fontSize = 10.sp),
    null,
    lightColor,
)

object BrandColors {
    val accent = ColorPalette.accent
}

data class LoadingResources(
    @RawRes val fullscreenLoadingAnimation: Int,
    @RawRes val splashLoadingAnimation: Int,
    @DrawableRes val splashBackground: Int,
    @DrawableRes val emptyImage: Int,
)

data class PagerIndicatorStyle(val color: Color = ColorPalette2.neutral, val selectedColor: Color = lightColor, val size: Dp = 6.dp)

data class RefreshIndicatorStyle(val color: Color = lightColor, val backgroundColor: Color = Color.White, val size: Dp = 40.dp)

/** Checked and unchecked colours of a switch or a checkbox. */
data class ToggleStyle(val checkedColor: Color, val uncheckedColor: Color)

data class ToastStyle(val backgroundColor: Color, val textStyle: TextStyle)

val LocalTopBarStyle = themeLocal<ToolbarStyle>()
/**
 * This is the same object as LocalIndicatorStyleHolder, so providing either one provides both.
 */
val LocalTabStyle = LocalIndicatorStyleHolder
/**
 * Switch and checkbox have separate locals of the same type, so providing one does not style the
 * other.
 */
val LocalSwitchStyle = themeLocal<ToggleStyle>()
val LocalCheckboxStyle = themeLocal<ToggleStyle>()
val LocalToastStyle = themeLocal<ToastStyle>()
val LocalBottomBarStyle = staticCompositionLocalOf { DefaultBottomBarStyle }
val LocalLoadingResources = themeLocal<LoadingResources>()
val LocalPagerIndicatorStyle = staticCompositionLocalOf { PagerIndicatorStyle() }
val LocalRefreshIndicatorStyle = staticCompositionLocalOf { RefreshIndicatorStyle() }
