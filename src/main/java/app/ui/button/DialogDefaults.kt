package app.ui.button

import model.UpdateStatus

/** Defaults of the update dialog: the status before any is known, and a dismiss that does nothing. */
object DialogDefaults {
    @JvmField val defaultStatus: () -> UpdateStatus = { UpdateStatus.Available }
    @JvmField val onDismissRequest: () -> Unit = {}
}
