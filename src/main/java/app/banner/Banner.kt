package app.banner

/** A banner that opens its link when tapped. */
data class Banner(val link: String)
