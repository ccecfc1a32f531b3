/*
 * Defines two ready-made sets of game-screen theme values and a composition local through which a
 * composable tree can be handed one of them. defaultValues uses only the GameScreenThemeData
 * constructor defaults, while themeValues overrides many fields with fixed colours from
 * ColorPalette2, literal colours, shapes, sizes and spacing. The composition local has its own
 * fallback, so a reader with no provider above it still gets default values. Callers choose a set,
 * supply it through LocalStyle in a CompositionLocalProvider, and read it back with
 * LocalStyle.current lower in the tree.
 */
package app.gamescreen.theme

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.button.ButtonBorder
import app.ui.button.BrushBackground
import app.ui.button.ButtonStyle
import app.ui.button.ButtonTextStyle
import app.ui.button.solidBackground
import app.theme.colors.ColorPalette2

/**
 * As a Kotlin object this is a single shared instance, built on first access. LocalStyle,
 * defaultValues and themeValues are then set up in the order they are declared, so each is created
 * once and the same instance is returned to every caller afterwards.
 */
object ThemeDefaults {

    /**
     * The lambda supplies the value read from LocalStyle.current when no provider sets one. That
     * fallback holds the same constructor defaults as defaultValues, but it is built by its own
     * constructor call. Because this is a static composition local, reads are not tracked one by
     * one. When a provider switches to a different value, for example from defaultValues to
     * themeValues, Compose recomposes all content under that provider, not only the composables
     * that read it.
     */
    val LocalStyle = staticCompositionLocalOf { GameScreenThemeData() }

    /**
     * Every field here keeps its constructor default. This is the set to provide when nothing
     * should be overridden. Since themeValues is a separate instance with its own field values,
     * changing a default in the GameScreenThemeData constructor affects this set and the
     * LocalStyle fallback. In themeValues it changes only the fields that are not overridden.
     */
    val defaultValues = GameScreenThemeData()
    /**
     * Every field not named here keeps its constructor default. The orange 0xFFFF8300 is repeated
     * in the password border and textInputFocusedBorderColor, and 0xFFFA388D in depositWalletCardBgBrush and the
     * end of the close-button border gradient. Changing one copy leaves the others as they are. In
     * each vertical gradient the first colour is at the top and the last at the bottom.
     */
    val themeValues = GameScreenThemeData(
        darkStatusIcons = true,
        background = solidBackground(Color.White),
        passwordCount = 4,
        walletCardBgBrush = BrushBackground(
            brush = Brush.verticalGradient(
                listOf(
                    Color(0xFFFFF3DB),
                    Color(0xFFFEFDF9)
                )
            ),
            shape = RoundedCornerShape(10.dp)
        ),
        passwordDpSize = DpSize(34.2.dp, 32.dp),
        passwordTextStyle = TextStyle(
            color = Color.Black
        ),
        passwordFocusBorder = ButtonBorder(
            width = 1.dp,
            brush = SolidColor(Color(0xFFFF8300)),
            shape = RoundedCornerShape(4.dp)
        ),
        passwordBgBrush = BrushBackground(
            brush = SolidColor(ColorPalette2.inputBackground),
            shape = RoundedCornerShape(4.dp)
        ),
        labelTextStyle = TextStyle(
            color = ColorPalette2.textColor,
            fontSize = 14.sp
        ),
        refreshIconBgBrush = BrushBackground(
            brush = Brush.verticalGradient(
                listOf(
                    Color(0xFFF47C0C),
                    Color(0xFFF62A5B)
                )
            ),
            shape = CircleShape
        ),
        lendingIconTint = ColorPalette2.secondaryColor,
        trailingIconTint = ColorPalette2.progressColor,
        textInputShape = RoundedCornerShape(10.dp),
        textInputBgColor = ColorPalette2.inputBackground,
        textInputFocusedBorderColor = Color(0xFFFF8300),
        textInputUnfocusedBorderColor = Color.Transparent,
        walletCardForegroundBrush = SolidColor(ColorPalette2.textColor),
        walletCardCopyIconTint = ColorPalette2.textColor,
        gameListSpan = 4,
        gameListHorizontalSpace = 8.dp,
        gameListVerticalSpace = 8.dp,
        scrollToTopBgColor = ColorPalette2.backgroundColor,
        scrollToTopFgColor = Color.White,
        depositWalletCardBgBrush = BrushBackground(
            brush = SolidColor(Color(0xFFFA388D)),
            shape = RoundedCornerShape(10.dp)
        ),
        depositWalletCardBgBorderBrush = BrushBackground(
            brush = SolidColor(Color.Transparent),
            shape = RoundedCornerShape(10.dp)
        ),
        depositWalletCardForegroundColor = Color.White,
        paymentSelectedButtonStyle = ButtonStyle(
            titleStyle = ButtonTextStyle.copy(
                color = ColorPalette2.textColor
            ),
            background = BrushBackground(
                brush = SolidColor(ColorPalette2.buttonColor),
                shape = RoundedCornerShape(10.dp)
            ),
            border = ButtonBorder(
                width = 1.dp,
                brush = Brush.horizontalGradient(
                    listOf(
                        Color(0xFFFF86BD),
                        Color(0xFFFA388D)
                    )
                ),
                shape = RoundedCornerShape(10.dp)
            )
        ),
        paymentUnselectedButtonStyle = ButtonStyle(
            titleStyle = ButtonTextStyle.copy(
                color = ColorPalette2.textColor
            ),
            background = BrushBackground(
                brush = SolidColor(ColorPalette2.buttonColor),
                shape = RoundedCornerShape(10.dp)
            ),
            border = ButtonBorder(
                width = 1.dp,
                brush = SolidColor(ColorPalette2.buttonColor),
                shape = RoundedCornerShape(10.dp)
            )
        ),
        detailSectionBgColor = ColorPalette2.buttonColor,
        copyIconTint = ColorPalette2.textColor,
        gamePlatformNameTextColor = Color.Black,
        gamePlatformBalanceTextColor = ColorPalette2.secondaryColor,
        gamePlatformBorderColor = ColorPalette2.buttonColor
    )
}
