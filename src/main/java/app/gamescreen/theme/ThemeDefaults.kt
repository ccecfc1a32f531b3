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
import app.ui.button.BorderStroke
import app.ui.button.BrushBackground
import app.ui.button.ButtonStyle
import app.ui.button.ButtonTextStyle
import app.ui.button.solidBackground
import app.theme.colors.ColorPalette2

/**
 * Holds both presets as one shared instance per process; its properties are built once, when the
 * object is first accessed.
 */
object ThemeDefaults {

    /**
     * With a static local, providing a new value recomposes the whole subtree under the provider,
     * not only its readers. Any read with no provider above it gets a fresh instance built from
     * the constructor defaults.
     */
    val LocalStyle = staticCompositionLocalOf { GameScreenThemeData() }

    /**
     * Built from the same no-argument constructor as the LocalStyle fallback, so it holds the
     * values seen when no provider is set.
     */
    val defaultValues = GameScreenThemeData()
    /**
     * Every field not named here keeps its constructor default. The orange 0xFFFF8300 is repeated
     * in the login border and highlightedColor, and 0xFFFA388D in backgroundDiffuseLeft and the
     * end of the close-button border gradient. Changing one copy leaves the others as they are. In
     * each vertical gradient the first colour is at the top and the last at the bottom.
     */
    val themeValues = GameScreenThemeData(
        isCustomTheme = true,
        screenBackground = solidBackground(Color.White),
        loginFieldMaxLines = 4,
        playButtonBackground = BrushBackground(
            brush = Brush.verticalGradient(
                listOf(
                    Color(0xFFFFF3DB),
                    Color(0xFFFEFDF9)
                )
            ),
            shape = RoundedCornerShape(10.dp)
        ),
        loginFieldIconSize = DpSize(34.2.dp, 32.dp),
        loginFieldTextStyle = TextStyle(
            color = Color.Black
        ),
        loginFieldBorderStroke = BorderStroke(
            width = 1.dp,
            brush = SolidColor(Color(0xFFFF8300)),
            shape = RoundedCornerShape(4.dp)
        ),
        loginTextField = BrushBackground(
            brush = SolidColor(ColorPalette2.inputBackground),
            shape = RoundedCornerShape(4.dp)
        ),
        alertTextStyle = TextStyle(
            color = ColorPalette2.textColor,
            fontSize = 14.sp
        ),
        refreshingLoading = BrushBackground(
            brush = Brush.verticalGradient(
                listOf(
                    Color(0xFFF47C0C),
                    Color(0xFFF62A5B)
                )
            ),
            shape = CircleShape
        ),
        loadingColor = ColorPalette2.secondaryColor,
        progressColor = ColorPalette2.progressColor,
        cardShape = RoundedCornerShape(10.dp),
        inputBackgroundColor = ColorPalette2.inputBackground,
        highlightedColor = Color(0xFFFF8300),
        loginBackgroundColor = Color.Transparent,
        halfTransparentBoxBrush = SolidColor(ColorPalette2.textColor),
        alertTextColor = ColorPalette2.textColor,
        gridColumnCount = 4,
        horizontalPadding = 8.dp,
        verticalPadding = 8.dp,
        backgroundBrushPack = ColorPalette2.backgroundColor,
        contentColor = Color.White,
        backgroundDiffuseLeft = BrushBackground(
            brush = SolidColor(Color(0xFFFA388D)),
            shape = RoundedCornerShape(10.dp)
        ),
        halfTransparentBox = BrushBackground(
            brush = SolidColor(Color.Transparent),
            shape = RoundedCornerShape(10.dp)
        ),
        changeLogHighlightColor = Color.White,
        closeButtonStyle = ButtonStyle(
            titleStyle = ButtonTextStyle.copy(
                color = ColorPalette2.textColor
            ),
            backgroundStyle = BrushBackground(
                brush = SolidColor(ColorPalette2.buttonColor),
                shape = RoundedCornerShape(10.dp)
            ),
            borderStroke = BorderStroke(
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
        neutralOneButtonStyle = ButtonStyle(
            titleStyle = ButtonTextStyle.copy(
                color = ColorPalette2.textColor
            ),
            backgroundStyle = BrushBackground(
                brush = SolidColor(ColorPalette2.buttonColor),
                shape = RoundedCornerShape(10.dp)
            ),
            borderStroke = BorderStroke(
                width = 1.dp,
                brush = SolidColor(ColorPalette2.buttonColor),
                shape = RoundedCornerShape(10.dp)
            )
        ),
        buttonColor = ColorPalette2.buttonColor,
        loginForgotPasswordColor = ColorPalette2.textColor,
        rawTextColor = Color.Black,
        loginInputFieldsColor = ColorPalette2.secondaryColor,
        borderColor = ColorPalette2.buttonColor
    )
}
