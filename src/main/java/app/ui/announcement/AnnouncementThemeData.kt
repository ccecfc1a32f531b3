package app.ui.announcement

import androidx.annotation.DrawableRes
import app.theme.colors.themeLocal

/** The announcement dialog's header picture and its width/height ratio. */
data class AnnouncementThemeData(@DrawableRes val image: Int, val aspectRatio: Float)

val LocalAnnouncementThemeData = themeLocal<AnnouncementThemeData>()
