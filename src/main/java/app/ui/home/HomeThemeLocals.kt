/*
 * Declares the home screen's theme data, whose background may be null, together with locals for
 * it, its banner indicators and its section icons.
 */
package app.ui.home

import app.theme.colors.IndicatorStyleHolder
import app.theme.colors.SectionIconHolder
import app.theme.colors.themeLocal
import app.ui.button.TransparentColors

data class HomeScreenThemeData(val background: TransparentColors?)

val LocalHomeScreenThemeData = themeLocal<HomeScreenThemeData>()
val LocalHomeBannerStyle = themeLocal<IndicatorStyleHolder>()
val LocalHomeSectionStyle = themeLocal<SectionIconHolder>()
