/*
 * Gathers the colors, brushes, shapes, text styles, sizes and counts of a game screen into one
 * immutable value. Each field has a default, so a theme can be built by naming only the fields
 * that differ. A variant is derived with the generated copy, and two instances are equal only when
 * every field matches. Some defaults draw on ColorPalette2 and AppButtons and others on color
 * literals, so editing the palette shifts only the fields that reference it.
 */
package app.gamescreen.theme

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.theme.colors.ColorPalette2

import app.ui.button.AppButtons
import app.ui.button.ButtonBorder
import app.ui.button.BrushBackground
import app.ui.button.ButtonContent
import app.ui.button.ButtonStyle
import app.ui.button.solidColor

/**
 * Several defaults repeat literals instead of sharing one source. The password focus border and
 * textInputFocusedBorderColor both use 0xFFFF8300, and most card and button shapes repeat
 * RoundedCornerShape(10.dp), so changing one leaves the others as they are. The two payment button
 * styles differ only in border brush: the unselected border uses ColorPalette2.Primary, the same
 * color as its fill. darkStatusIcons, hintTextColor, broadcastMarqueeIcon and the three lobbyTab
 * values default to null. background is nullable too but defaults to a solid black fill, so a null
 * background must be passed explicitly.
 */
data class GameScreenThemeData(
    val darkStatusIcons: Boolean? = null,
    val background: ButtonContent? = solidColor(Color.Black),

    val passwordCount: Int = 4,
    val passwordDpSize: DpSize = DpSize(34.2.dp, 32.dp),
    val passwordTextStyle: TextStyle = TextStyle(
        Color.Black,
        fontWeight = FontWeight.W700
    ),
    val passwordFocusBorder: ButtonBorder = ButtonBorder(
        width = 1.dp,
        brush = SolidColor(Color(0xFFFF8300)),
        shape = RoundedCornerShape(4.dp)
    ),
    val passwordBgBrush: BrushBackground = BrushBackground(
        SolidColor(ColorPalette2.Surface), shape = RoundedCornerShape(4.dp)
    ),

    val labelTextStyle: TextStyle = TextStyle(Color.White, fontSize = 14.sp),

    val refreshIconBgBrush: BrushBackground = BrushBackground(
        Brush.verticalGradient(listOf(Color(0xFFF47C0C), Color(0xFFF62A5B))),
        CircleShape
    ),

    val hintTextColor: Color? = null,

    val lendingIconTint: Color = ColorPalette2.Grey,

    val trailingIconTint: Color = ColorPalette2.Gold,

    val textInputShape: Shape = RoundedCornerShape(10.dp),
    val textInputBgColor: Color = ColorPalette2.Surface,
    val textInputFocusedBorderColor: Color = Color(0xFFFF8300),
    val textInputUnfocusedBorderColor: Color = Color.Transparent,

    val broadcastMarqueeIcon: Int? = null,

    val walletCardBgBrush: BrushBackground = BrushBackground(
        Brush.verticalGradient(listOf(Color(0xFFFFE68B), Color(0xFFFF8C04))),
        RoundedCornerShape(10.dp)
    ),

    val walletCardForegroundBrush: Brush = SolidColor(ColorPalette2.Accent),
    val walletCardCopyIconTint: Color = ColorPalette2.Accent,

    val gameListSpan: Int = 4,
    val gameListHorizontalSpace: Dp = 8.dp,
    val gameListVerticalSpace: Dp = 8.dp,

    val scrollToTopBgColor: Color = ColorPalette2.Blue,
    val scrollToTopFgColor: Color = Color.Black,

    val depositWalletCardBgBrush : BrushBackground = BrushBackground(
        Brush.horizontalGradient(listOf(Color(0xFFFC823E), Color(0xFFAF501B))),
        RoundedCornerShape(10.dp),
    ),

    val depositWalletCardBgBorderBrush : BrushBackground = BrushBackground(
        Brush.horizontalGradient(listOf(Color(0xFFF4B30C), Color(0xFFF47C0C))),
        RoundedCornerShape(10.dp),
    ),

    val depositWalletCardForegroundColor: Color = Color.White,

    val paymentSelectedButtonStyle: ButtonStyle = ButtonStyle(
        titleStyle = AppButtons.ButtonTextStyle.copy(color = Color.White),
        background = BrushBackground(SolidColor(ColorPalette2.Primary), shape = RoundedCornerShape(10.dp)),
        border = ButtonBorder(
            width = 1.dp, brush = SolidColor(Color(0xFFFF7D6B)), shape = RoundedCornerShape(10.dp)
        )
    ),
    val paymentUnselectedButtonStyle: ButtonStyle = ButtonStyle(
        titleStyle = AppButtons.ButtonTextStyle.copy(color = Color.White),
        background = BrushBackground(SolidColor(ColorPalette2.Primary), shape = RoundedCornerShape(10.dp)),
        border = ButtonBorder(
            width = 1.dp, brush = SolidColor(ColorPalette2.Primary), shape = RoundedCornerShape(10.dp)
        )
    ),

    val detailSectionBgColor: Color = ColorPalette2.Primary,

    val copyIconTint: Color = ColorPalette2.Surface,

    val lobbyTabIndicatorBrush: Brush? = null,
    val lobbyTabSelectedTextStyle: TextStyle? = null,
    val lobbyTabUnselectedTextStyle: TextStyle? = null,

    val gamePlatformNameTextColor: Color = Color.White,
    val gamePlatformBalanceTextColor: Color = ColorPalette2.Blue,
    val gamePlatformBorderColor: Color = ColorPalette2.Green,

    val customerServiceDialogBackground: Color = ColorPalette2.Accent,
    val customerServiceDialogTextColor: Color = Color.White,
    val customerServiceDialogItemButtonColor: Color = Color(0xFFFD2A53),
    val customerServiceDialogDividerColor: Color = Color(0xFF3E3E3E),
)
