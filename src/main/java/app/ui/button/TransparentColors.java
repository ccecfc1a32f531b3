package app.ui.button;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;

public abstract class TransparentColors {
   /**
    * Always 0. The static block below also builds a transparent SolidColor background when the
    * class loads.
    */
   public static final int noneValue;

   static {
      noneValue = 0;
      new BrushBackground(new SolidColor(Color.Companion.getTransparent_0d7_KjU(), null));
   }
}
