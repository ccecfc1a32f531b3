/*
 * Composition local whose default comes from DefaultBackgroundFactory.defaultBackground.
 */
package app.ui.button

import androidx.compose.runtime.compositionLocalOf

val LocalBackground = compositionLocalOf(defaultFactory = DefaultBackgroundFactory.defaultBackground)
