/*
 * Supplies the app's visual theme to a Compose subtree by building style objects and installing
 * them as composition locals around the caller's content. The composable first builds an account
 * button style and an account color set. It then gathers every theme value into one array of
 * provided values and hands that array to CompositionLocalProvider, so each composable inside the
 * content can read a style through its matching Local accessor. Many entries reuse package-level
 * style values; others are built inline by copying defaults or by reading locals that an ancestor
 * has already provided. Because those `.current` reads happen while the array is being built, they
 * see the ancestor's values, not the ones installed here.
 */
package app.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.feature.search.ui.theme.LocalSearchScreenThemeData
import app.feature.search.ui.theme.SearchScreenThemeData
import app.ui.account.DefaultThemeColors
import app.ui.account.LocalAccountHeaderStyle
import app.ui.account.LocalInviteThemeData
import app.ui.account.LocalShareScreenThemeData
import app.ui.account.LocalThemeColors
import app.ui.account.LocalVipThemeData
import app.ui.account.LocalWalletThemeData
import app.theme2.ShareScreenThemeData
import app.theme2.ThemeColors
import app.ui.ads.LocalAdsThemeData
import app.ui.announcement.AnnouncementThemeData
import app.ui.announcement.LocalAnnouncementThemeData
import app.ui.cms.CmsLayoutType
import app.ui.cms.CmsScreenThemeData
import app.ui.cms.LocalCmsScreenThemeData
import app.ui.comic.ComicCoverStyle
import app.ui.comic.DefaultComicScreenThemeData
import app.ui.comic.LocalComicCoverStyle
import app.ui.comic.LocalComicReaderStyle
import app.ui.comic.LocalComicScreenThemeData
import app.ui.common.Backgrounds
import app.ui.button.BrushBackground
import app.ui.button.ButtonBorder
import app.ui.button.ButtonStyle
import app.ui.button.Debuggable
import app.ui.button.ImageBackground
import app.ui.button.LocalButtonStyles
import app.ui.common.LocalDebuggable
import app.ui.common.LocalDialogStyle
import app.ui.common.TagTextStyle
import app.ui.common.dropShadow
import app.ui.home.LocalHomeBannerStyle
import app.ui.home.LocalHomeScreenThemeData
import app.ui.home.LocalHomeSectionStyle
import app.ui.novel.DefaultNovelScreenThemeData
import app.ui.novel.LocalNovelCoverStyle
import app.ui.novel.LocalNovelScreenThemeData
import app.ui.novel.NovelCoverStyle
import app.ui.player.LocalPlayerThemeData
import app.ui.profile.LocalProfileThemeData
import app.ui.style.BottomBarStyle
import app.ui.style.BrandColors
import app.theme.colors.ColorPalette
import app.ui.style.DefaultBottomBarStyle
import app.theme.colors.GradientColors
import app.ui.style.LoadingResources
import app.ui.style.LocalBottomBarStyle
import app.ui.style.LocalCheckboxStyle
import app.ui.style.LocalLoadingResources
import app.ui.style.LocalPagerIndicatorStyle
import app.ui.style.LocalRefreshIndicatorStyle
import app.ui.style.LocalSwitchStyle
import app.ui.style.LocalTabStyle
import app.ui.style.LocalToastStyle
import app.ui.style.LocalTopBarStyle
import app.ui.style.PagerIndicatorStyle
import app.ui.style.RefreshIndicatorStyle
import app.ui.update.LocalUpdateDialogThemeData
import app.ui.video.LocalVideoPlayerStyle
import app.ui.video.LocalVideoTagStyle
import app.style.VideoTagStyle

/**
 * Wraps content in the full set of theme composition locals. darkTheme is used only to construct
 * the Debuggable value, and no other shown entry depends on it. Text styles taken from
 * MaterialTheme.typography.body1 come from the nearest enclosing MaterialTheme, or from Material's
 * defaults if there is none. Nothing here is wrapped in remember, so every value is rebuilt each
 * time this function recomposes.
 */
@Composable
internal fun LlsAppThemeContent(
    darkTheme: Boolean,
    content: @Composable () -> Unit,
) {
    // Gives a short name to the account defaults object; its headerBackground, menuBackground and
    // dividerColor fill the matching slots of the account color set below.
    val accountDefaults = DefaultThemeColors
    // Body1 text over the package's vertical gradient brush, with a 99 dp corner radius. Compose
    // clamps corner radii to half the shape's smaller side, so any button up to 198 dp tall gets
    // fully rounded ends. For example, a 40 dp tall button gets 20 dp corners.
    val accountButtonStyle = ButtonStyle(
        MaterialTheme.typography.body1,
        BrushBackground(verticalGradientBrush),
        RoundedCornerShape(99.dp)
    )

    // The arguments are positional, so their order must match the ThemeColors constructor: a
    // background image, the header and menu backgrounds, eight drawable icon resources, black, the
    // button style above, two identical bold 14 sp highlight text styles, the divider color, and a
    // modifier. The shadow and the white fill in that modifier use the same 10 dp rounded shape,
    // so their outlines line up.
    val accountTheme = ThemeColors(
        backgroundImage,
        accountDefaults.headerBackground,
        accountDefaults.menuBackground,
        R.drawable.ic_setting,
        R.drawable.img_cms_logo,
        R.drawable.ic_account_like,
        R.drawable.ic_account_history,
        R.drawable.ic_account_favorite,
        R.drawable.ic_account_share,
        R.drawable.ic_account_app_center,
        R.drawable.ic_account_business_coop,
        Color.Black,
        accountButtonStyle,
        TextStyle(color = ColorPalette.primaryHighlight, fontSize = 14.sp, fontWeight = FontWeight.W700),
        TextStyle(color = ColorPalette.primaryHighlight, fontSize = 14.sp, fontWeight = FontWeight.W700),
        accountDefaults.dividerColor,
        Modifier
            .dropShadow(shape = RoundedCornerShape(10.dp))
            .background(color = Color.White, shape = RoundedCornerShape(10.dp)),
    )

    // Each entry pairs a Local accessor with the value that descendant composables will read.
    // Several entries copy LocalButtonStyles.current.primary or .secondary. Provided values only
    // take effect inside the content, so those reads return the button styles of an ancestor
    // provider, not appButtonStyles, which is installed later in this same array. Likewise,
    // LocalDensity.current yields the surrounding screen density, which is kept while only the
    // font scale is replaced. The video tag's share and unlock styles keep everything from the
    // inherited buttons except the shape, which becomes a 99 dp pill. The comic and novel screen
    // data each start from their own defaults and receive identical tag, shape and background
    // overrides.
    val providedValues = arrayOf(
        LocalDebuggable provides Debuggable(darkTheme),
        LocalThemeColors provides accountTheme,
        LocalTopBarStyle provides appTopBarStyle,
        LocalAccountHeaderStyle provides appAccountHeaderStyle,
        LocalTabStyle provides appTabStyle,
        LocalVideoTagStyle provides VideoTagStyle(
            background = SolidColor(backgroundColor),
            padding = PaddingValues(horizontal = 10.dp, vertical = 2.dp),
            shape = RoundedCornerShape(4.dp),
            shareState = LocalButtonStyles.current.primary.copy(
                shape = RoundedCornerShape(99.dp)
            ),
            unlockState = LocalButtonStyles.current.secondary.copy(
                shape = RoundedCornerShape(99.dp)
            ),
            payPrice = MaterialTheme.typography.body1.copy(color = ColorPalette.primaryHighlight),
            likeAnimation = R.raw.animation_video_like,
            favoriteAnimation = R.raw.animation_favorite,
            shareIcon = R.drawable.ic_video_share,
            cdnIcon = R.drawable.ic_video_cdn_lines,
            increaseIcon = R.drawable.ic_video_arrow_up,
            decreaseIcon = R.drawable.ic_video_arrow_down
        ),
        LocalHomeScreenThemeData provides appHomeScreenThemeData,
        LocalHomeBannerStyle provides appHomeBannerStyle,
        LocalHomeSectionStyle provides appHomeSectionStyle,
        LocalDialogStyle provides appDialogStyle,
        LocalPlayerThemeData provides appPlayerThemeData,
        LocalWalletThemeData provides appWalletThemeData,
        LocalVipThemeData provides appVipThemeData,
        LocalSwitchStyle provides appSwitchStyle,
        LocalLoadingResources provides LoadingResources(
            fullscreenLoadingAnimation = R.raw.animation_fullscreen_loading,
            splashLoadingAnimation = R.raw.animation_splash_loading,
            splashBackground = R.drawable.img_splash_background,
            emptyImage = R.drawable.img_empty
        ),
        LocalCheckboxStyle provides appCheckboxStyle,
        // Fixes the font scale at 1 so the system font size setting does not change the layout
        LocalDensity provides Density(LocalDensity.current.density, 1f),
        LocalAdsThemeData provides appAdsThemeData,
        LocalCmsScreenThemeData provides CmsScreenThemeData(
            ImageBackground(R.drawable.img_lls_app_background),
            R.drawable.img_cms_logo,
            34.dp,
            LocalButtonStyles.current.primary.copy(
                border = ButtonBorder(
                    1.dp,
                    SolidColor(Color.Black),
                    RoundedCornerShape(99.dp)
                )
            ),
            R.drawable.ic_filter,
            R.drawable.ic_search,
            ColorPalette.primaryHighlight,
            SolidColor(ColorPalette.lightBackground),
            RoundedCornerShape(99.dp),
            tabTextColor = Color.White,
            layoutType = CmsLayoutType.Type2,
            contentPadding = PaddingValues(top = 8.dp, end = 8.dp, bottom = 8.dp),
            primaryButtonStyle = LocalButtonStyles.current.primary.copy(),
            secondaryButtonStyle = LocalButtonStyles.current.secondary.copy(),
        ),
        LocalBottomBarStyle provides BottomBarStyle(
            DefaultBottomBarStyle.backgroundColor,
            TextStyle(
                brush = SolidColor(backgroundColor),
                fontSize = 10.sp
            ),
            TextStyle(
                brush = SolidColor(ColorPalette.hint),
                fontSize = 10.sp
            ),
            DefaultBottomBarStyle.background,
            DefaultBottomBarStyle.indicatorColor,
        ),
        LocalSearchScreenThemeData provides SearchScreenThemeData(
            contentPadding = PaddingValues(
                top = 8.dp,
                end = 8.dp,
                bottom = 8.dp
            ),
            background = ImageBackground(R.drawable.img_lls_app_background),
            hintTextStyle = MaterialTheme.typography.body1.merge(
                TextStyle(
                    color = ColorPalette.hint
                )
            ),
            searchBarBackground = SolidColor(ColorPalette.lightBackground),
            searchBarShape = RoundedCornerShape(99.dp),
            showSuggestions = false,
            historyTitleStyle = MaterialTheme.typography.body1.copy(
                color = accentColor
            ),
            clearHistoryStyle = MaterialTheme.typography.body1.copy(
                color = ColorPalette.warning
            ),
            deleteIcon = R.drawable.ic_delete,
            keywordColor = ColorPalette.gray
        ),
        LocalVideoPlayerStyle provides appVideoPlayerStyle,
        LocalUpdateDialogThemeData provides appUpdateDialogThemeData,
        LocalButtonStyles provides appButtonStyles,
        LocalToastStyle provides appToastStyle,
        LocalAnnouncementThemeData provides AnnouncementThemeData(R.drawable.img_announcement_header, 3.08f),
        LocalComicCoverStyle provides ComicCoverStyle(
            MaterialTheme.typography.body1,
            TextStyle(
                color = ColorPalette.gray,
                fontSize = 10.sp,
                fontWeight = FontWeight.W400
            ),
            shape = RoundedCornerShape(10.dp),
        ),
        LocalComicScreenThemeData provides DefaultComicScreenThemeData.copy(
            tagTextColor = Color.Black,
            tagShape = RoundedCornerShape(99.dp),
            bgBrush = verticalGradientBrush,
            tagStyle = ButtonStyle(
                TagTextStyle.copy(color = Color.Black),
                Backgrounds.solid(Color.Transparent, RoundedCornerShape(5.dp)),
                border = ButtonBorder(
                    1.dp,
                    SolidColor(BrandColors.accent),
                    RoundedCornerShape(5.dp)
                )
            ),
            selectedTagStyle = ButtonStyle(
                TagTextStyle.copy(color = ColorPalette.primaryHighlight),
                Backgrounds.solid(Color.Transparent, RoundedCornerShape(5.dp)),
                border = ButtonBorder(
                    1.dp,
                    SolidColor(ColorPalette.danger),
                    RoundedCornerShape(5.dp)
                )
            ),
        ),
        LocalNovelCoverStyle provides NovelCoverStyle(
            MaterialTheme.typography.body1,
            TextStyle(
                color = ColorPalette.gray,
                fontSize = 10.sp,
                fontWeight = FontWeight.W400
            ),
            shape = RoundedCornerShape(10.dp),
        ),
        LocalNovelScreenThemeData provides DefaultNovelScreenThemeData.copy(
            tagTextColor = Color.Black,
            tagShape = RoundedCornerShape(99.dp),
            bgBrush = verticalGradientBrush,
            tagStyle = ButtonStyle(
                TagTextStyle.copy(color = Color.Black),
                Backgrounds.solid(Color.Transparent, RoundedCornerShape(5.dp)),
                border = ButtonBorder(
                    1.dp,
                    SolidColor(BrandColors.accent),
                    RoundedCornerShape(5.dp)
                )
            ),
            selectedTagStyle = ButtonStyle(
                TagTextStyle.copy(color = ColorPalette.primaryHighlight),
                Backgrounds.solid(Color.Transparent, RoundedCornerShape(5.dp)),
                border = ButtonBorder(
                    1.dp,
                    SolidColor(ColorPalette.danger),
                    RoundedCornerShape(5.dp)
                )
            ),
        ),
        LocalInviteThemeData provides appInviteThemeData,
        LocalComicReaderStyle provides appComicReaderStyle,
        LocalProfileThemeData provides appProfileThemeData,
        LocalShareScreenThemeData provides ShareScreenThemeData(
            background = BrushBackground(Brush.verticalGradient(GradientColors.primaryGradient)),
            copyBtnColor = BrushBackground(Brush.verticalGradient(GradientColors.primaryGradient)),
            saveBtnColor = BrushBackground(Brush.verticalGradient(GradientColors.secondaryGradient)),
            linkTextColor = lightColor,
            copyTextColor = Color.Black,
            backgroundImage = R.drawable.img_share_centent,
            shareContentBackground = R.drawable.img_share_content_bg,
            shareIcon = R.drawable.ic_share_app,
            sharePreview = R.drawable.gif_share_preview,
            shareTextWatch = R.drawable.ic_share_text_watch
        ),
        LocalRefreshIndicatorStyle provides RefreshIndicatorStyle(),
        LocalPagerIndicatorStyle provides PagerIndicatorStyle()
    )

    // Spreads the array into the vararg parameter. Every local listed above is visible to content
    // and all of its descendants, and nothing outside this call sees these values.
    CompositionLocalProvider(
        values = *providedValues,
        content = { content() }
    )
}
