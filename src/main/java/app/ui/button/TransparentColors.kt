package app.ui.button

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

abstract class TransparentColors {
   companion object {
      /**
       * Always 0. The static block below also builds a transparent SolidColor background when the
       * class loads.
       */
      @JvmField
      val noneValue: Int

      init {
         noneValue = 0
         BrushBackground(SolidColor(Color.Transparent))
      }
   }
}
