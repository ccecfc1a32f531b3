package banner

/** A banner shown on the comic screens. */
class ComicBanner
