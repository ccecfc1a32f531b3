package theme

import app.theme.colors.IndicatorStyleHolder
import app.theme.colors.themeLocal

/** The app's tab and pager indicator style (LlsAppThemeContent provides it as LocalTabStyle). */
val LocalIndicatorStyleHolder = themeLocal<IndicatorStyleHolder>()
