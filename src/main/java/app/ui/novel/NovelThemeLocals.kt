/*
 * Gives novel screens their own cover-style and tag-screen locals, reusing the comic types, with
 * the same default tag data as comics.
 */
package app.ui.novel

import app.theme.colors.themeLocal
import app.ui.comic.ComicCoverStyle
import app.ui.comic.TagScreenThemeData

typealias NovelCoverStyle = ComicCoverStyle

val DefaultNovelScreenThemeData = TagScreenThemeData()
val LocalNovelCoverStyle = themeLocal<NovelCoverStyle>()
val LocalNovelScreenThemeData = themeLocal<TagScreenThemeData>()
