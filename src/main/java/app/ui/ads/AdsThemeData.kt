package app.ui.ads

import androidx.compose.ui.graphics.Shape
import app.theme.colors.themeLocal
import app.ui.button.TransparentColors

data class AdsThemeData(val background: TransparentColors?, val shape: Shape)

val LocalAdsThemeData = themeLocal<AdsThemeData>()
