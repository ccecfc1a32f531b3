/*
 * Shows DepositSheetBody inside a column; the shared instance ignores the ColumnScope it is given.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.base.DepositSheetBody

class DepositSheetContent {
    @Composable
    operator fun invoke(self: ColumnScope) {
        DepositSheetBody()
    }

    companion object {
        val instance = DepositSheetContent()
    }
}
