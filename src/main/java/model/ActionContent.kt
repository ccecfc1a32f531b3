package model

/** What an action button shows. */
data class ActionContent(val title: String, val icon: Int? = null)
