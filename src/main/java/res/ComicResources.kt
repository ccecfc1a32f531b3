package res

import app.R

/** Drawables of the comic screens. */
object ComicResources {
    val ic_comic_favorite_outline = R.drawable.ic_comic_favorite_outline
    val ic_comic_favorite_filled = R.drawable.ic_comic_favorite_filled
    val ic_order_positive = R.drawable.ic_order_positive
    val ic_order_reverse = R.drawable.ic_order_reverse
}
