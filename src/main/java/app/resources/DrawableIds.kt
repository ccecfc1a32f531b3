package app.resources

import app.R

/** Drawables of the short-video screens. */
object DrawableIds {
    val feature_shortvideo_img_flying_heart = R.drawable.feature_shortvideo_img_flying_heart
}
