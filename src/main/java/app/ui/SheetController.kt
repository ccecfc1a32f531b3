package app.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

/** Opens a bottom sheet (the deposit sheet) from a coroutine, as ActionLambda case 0 does. */
@OptIn(ExperimentalMaterialApi::class)
class SheetController(val state: ModalBottomSheetState) {
    suspend fun show() = state.show()
}
