/*
 * Builds one app's visual theme as top-level values: a gold palette, gradient brushes, one shared
 * background image and per-screen style objects made from them, plus a composable that wraps
 * content in the theme. Base colors flow into brushes, and those flow into the button, card and
 * wallet styles, so a change to a base color spreads to each style that uses it. Kotlin
 * initializes the top-level properties of one file in textual order, so a value must stay below
 * every value it reads. LlsAppTheme is the only function, and it reads none of these values.
 */
package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import account.ui.WalletCardStyleHolder
import app.R
import app.card.CardStyle
import app.input.InputStyle
import app.style.TextStyleState
import app.theme.colors.ColorPalette2
import app.theme.colors.GradientColors
import app.theme.colors.IndicatorStyleHolder
import app.theme.colors.SectionIconHolder
import app.theme.colors.TextStylePairHolder
import app.theme.colors.ThemeMode
import app.theme.colors.ThemeProvider
import app.theme.colors.ToolbarStyles
import app.theme.colors.VideoPlayerIconSet
import app.theme2.AuthIconStyleHolder
import app.theme2.BusinessCoopScreenThemeData
import app.theme2.SettingScreenThemeData
import shortvideo.theme.ShortVideoPlayerScreenThemeData
import app.ui.button.ButtonBorder
import app.ui.button.BrushBackground
import app.ui.button.ButtonStyle
import app.ui.button.ButtonStyles
import app.ui.button.ButtonTextStyle
import app.ui.button.ComicBackgroundSpec
import app.ui.button.UpdateBannerStyle
import app.ui.button.brushBackground
import comic.theme.ComicListScreenThemeData
import app.theme2.MyVideosScreenThemeData
import shortvideo.theme.TabsStyle
import shortvideo.theme.UploaderThemeData
import wallet.theme.WalletScreenThemeDefaults

val lightColor = Color(0xFFFAD12B)

private val highlightColor = Color(0xFFFDF523)

/**
 * Alias of lightColor, so recoloring lightColor also changes the card fill, the wallet borders and
 * the highlight border gradient.
 */
val backgroundColor = lightColor

/**
 * Four stops ordered from pale to dark gold; verticalGradientBrush spreads them top to bottom.
 */
val gradientColors = listOf(
    Color(0xFFFFF3C3),
    Color(0xFFF7CE2A),
    Color(0xFFEAC326),
    Color(0xFFC39F0C),
)

/**
 * Left-to-right fade from the highlight yellow into the background gold; in this file only the
 * selected amount button border uses it.
 */
private val highlightBorderBrush =
    Brush.horizontalGradient(listOf(highlightColor, backgroundColor))

/**
 * One background spec reused by most of the screen styles below, so swapping this drawable reskins
 * all of them at once.
 */
val backgroundImage = ComicBackgroundSpec(R.drawable.img_lls_app_background)

val verticalGradientBrush =
    Brush.verticalGradient(gradientColors)

val sectionIcon = SectionIconHolder(R.drawable.ic_section, null, null)

/**
 * The tile background and the item shape share a 16dp corner radius, so the white fill lines up
 * with the item outline.
 */
val businessCoopStyle = BusinessCoopScreenThemeData(
    false,
    backgroundImage,
    listTileBackground = BrushBackground(SolidColor(Color.White), RoundedCornerShape(16.dp)),
    itemShape = RoundedCornerShape(16.dp),
)

/**
 * run lets one shape instance be shared by both styles, for background and clip alike; the first
 * pairs textPrimary text with the gold gradient, the second pairs white text with
 * GradientColors.secondary.
 */
val appButtonStyles = run {
    // RoundedCornerShape clamps each radius to half the shorter side, so 99.dp gives fully rounded
    // ends: a 40dp-tall button gets 20dp ends.
    val shape = RoundedCornerShape(99.dp)
    ButtonStyles(
        ButtonStyle(
            ButtonTextStyle.copy(color = ColorPalette2.textPrimary),
            BrushBackground(verticalGradientBrush, shape),
            shape,
        ),
        ButtonStyle(
            ButtonTextStyle.copy(color = Color.White),
            GradientColors.secondary.brushBackground(shape),
            shape,
        ),
    )
}

/**
 * Black player background with white bottom buttons that carry the neutral palette color as
 * foreground.
 */
val appPlayerThemeData = ShortVideoPlayerScreenThemeData(
    background = Color.Black,
    bottomButtonBackground = Color.White,
    bottomButtonForeground = ColorPalette2.neutral,
    noNetwork = R.drawable.img_no_network,
)

/**
 * logoBrush takes the plain highlight color rather than a gradient brush.
 */
val videoPlayerIcons =
    VideoPlayerIconSet(
        lockIconRes = R.drawable.ic_lock,
        unlockIconRes = R.drawable.ic_unlock,
        logoRes = R.drawable.img_video_logo,
        logoBrush = highlightColor,
        progressBackgroundRes = R.drawable.ic_progress_background,
        progressForegroundRes = R.drawable.ic_progress_foreground,
        replayRes = R.drawable.ic_replay,
        fastRewindRes = R.drawable.ic_fast_rewind,
        fastForwardRes = R.drawable.ic_fast_forward,
        brightnessIconRes = R.drawable.ic_brightness,
        muteIconRes = R.drawable.ic_mute,
        volumeUpIconRes = R.drawable.ic_volume,
    )

val updateAvailableBanner = UpdateBannerStyle(2, R.drawable.img_app_update_available)

/**
 * Title and description share color and 14sp size and differ only in weight, 700 versus 400.
 */
val appTextStyles = TextStylePairHolder(
    titleTextStyle = TextStyle(
        color = ColorPalette2.textPrimary,
        fontSize = 14.sp,
        fontWeight = FontWeight.W700,
    ),
    descriptionTextStyle = TextStyle(
        color = ColorPalette2.textPrimary,
        fontSize = 14.sp,
        fontWeight = FontWeight.W400,
    ),
    imageBrush = SolidColor(ColorPalette2.textPrimary)
)

val textFieldStyle = TextStyleState(
    isLight = true,
    backgroundImage = backgroundImage,
)

/**
 * Dots and the selected dot use the same color, so this style never tells selection apart by
 * color.
 */
val indicatorStyle = IndicatorStyleHolder(
    dotColor = ColorPalette2.textPrimary,
    selectedDotColor = ColorPalette2.textPrimary,
)

/**
 * The two vertical gradients are identical, fading from the background gold to white at 95% alpha;
 * the pill shape repeats the 99.dp radius used by the buttons.
 */
val cardStyle = CardStyle(
    true,
    BrushBackground(SolidColor(Color.White)),
    BrushBackground(SolidColor(backgroundColor)),
    Brush.verticalGradient(
        listOf(
            backgroundColor,
            Color.White.copy(alpha = 0.95f)
        )
    ),
    Brush.verticalGradient(
        listOf(
            backgroundColor,
            Color.White.copy(alpha = 0.95f)
        )
    ),
    ColorPalette2.textPrimary,
    verticalGradientBrush,
    RoundedCornerShape(99.dp),
    ColorPalette2.textPrimary,
)

/**
 * Typed text and the cursor are white, while the placeholder, border and icon use textPrimary on
 * the inputBackground container.
 */
val inputStyle = InputStyle(
    isLight = true,
    backgroundImage = backgroundImage,
    textColor = Color.White,
    cursorColor = Color.White,
    placeholderColor = ColorPalette2.textPrimary,
    borderColor = ColorPalette2.textPrimary,
    containerColor = ColorPalette2.inputBackground,
    iconColor = ColorPalette2.textPrimary,
)

val dialogStyle = TabsStyle(
    isLight = true,
    backgroundImage = backgroundImage
)

val walletCardStyleHolder = WalletCardStyleHolder(
    true,
    backgroundImage
)

val uploaderTheme = UploaderThemeData(
    background = backgroundImage,
    coverPlaceholder = R.drawable.img_uploader_cover
)

val myVideosScreenTheme = MyVideosScreenThemeData(
    true,
    backgroundImage
)

/**
 * The save button puts white text on a black pill, and the body text is also white.
 */
val idCardStyle = SettingScreenThemeData(
    darkStatusIcons = true,
    background = backgroundImage,
    idCardBackground = R.drawable.img_id_card_background,
    saveIdCardButtonStyle = ButtonStyle(
        ButtonTextStyle.copy(color = Color.White),
        Color.Black.brushBackground(),
        RoundedCornerShape(99.dp),
    ),
    bodyTextColor = Color.White
)

val authIconStyle = AuthIconStyleHolder(
    backgroundImage = backgroundImage,
    isLight = true,
    accountIconRes = R.drawable.ic_acccount,
    passwordIconRes = R.drawable.ic_password,
    passwordAgainIconRes = R.drawable.ic_password_again,
    showPasswordIconRes = R.drawable.ic_show_password,
    hidePasswordIconRes = R.drawable.ic_hide_password,
)

/**
 * Takes the standard toolbar preset unchanged.
 */
val defaultToolbarStyle = ToolbarStyles.standard

val appComicReaderStyle = ComicListScreenThemeData(
    true,
    backgroundImage
)

// Wallet theme derived from the shared wallet defaults with this app's colors and buttons.
val walletStyle = WalletScreenThemeDefaults.base.copy(
    isLight = false,
    backgroundImage = backgroundImage,
    passwordBorder = ButtonBorder(1.dp, SolidColor(backgroundColor), RoundedCornerShape(4.dp)),
    refreshIconTint = ColorPalette2.accent,
    textInputBorderColor = backgroundColor,
    depositWalletCardBgBrush = listOf(
        Color(0xFFFFE5A1),
        Color(0xFFFEAD00),
        Color(0xFFF88201),
        Color(0xFFDD6D06),
    ).brushBackground(RoundedCornerShape(10.dp)),
    selectedAmountButtonStyle = ButtonStyle(
        ButtonTextStyle.copy(color = ColorPalette2.textPrimary),
        BrushBackground(SolidColor(ColorPalette2.inputBackground), RoundedCornerShape(10.dp)),
        border = ButtonBorder(1.dp, highlightBorderBrush, RoundedCornerShape(10.dp)),
    ),
    amountButtonStyle = ButtonStyle(
        ButtonTextStyle.copy(color = ColorPalette2.textPrimary),
        BrushBackground(SolidColor(ColorPalette2.inputBackground), RoundedCornerShape(10.dp)),
        border = ButtonBorder(1.dp, SolidColor(ColorPalette2.inputBackground), RoundedCornerShape(10.dp)),
    ),
)

/**
 * Wraps content in the app theme; darkTheme defaults to false, so callers get the light Material
 * scheme unless they ask for dark.
 */
@Composable
fun LlsAppTheme(darkTheme: Boolean = false, content: @Composable () -> Unit) {
    // ThemeProvider receives ThemeMode.Light for either value of darkTheme; only the Material
    // color scheme follows the flag.
    ThemeProvider(ThemeMode.Light) {
        // Both scheme builders are called without arguments, so they supply Material 3 baseline
        // colors, not this file's gold palette.
        MaterialTheme(
            colorScheme = if (darkTheme) darkColorScheme() else lightColorScheme(),
            content = content,
        )
    }
}
