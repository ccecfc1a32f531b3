/*
 * Exposes the video player's icon set and the video tag style as locals.
 */
package app.ui.video

import app.style.VideoTagStyle
import app.theme.colors.VideoPlayerIconSet
import app.theme.colors.themeLocal

val LocalVideoPlayerStyle = themeLocal<VideoPlayerIconSet>()
val LocalVideoTagStyle = themeLocal<VideoTagStyle>()
