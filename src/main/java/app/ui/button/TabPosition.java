/*
 * Value type for a tab's left edge and width in dp, with field-wise equality, a matching hash and
 * a readable text form.
 */
package app.ui.button;

import format.StringFormatter;
import text.StringBuilderHelper;

public final class TabPosition {
   public final float left;
   public final float width;

   public TabPosition(float left, float width) {
      this.left = left;
      this.width = width;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TabPosition)) {
         return false;
      } else {
         TabPosition that = (TabPosition)other;
         // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
         if (Float.compare(this.left, that.left) != 0) {
            return false;
         } else if (Float.compare(this.width, that.width) != 0) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Built from the same float values that equals compares, so equal positions always hash
      // equally.
      return Float.hashCode(this.left) * 31 + Float.hashCode(this.width);
   }

   @Override
   public final String toString() {
      // The right edge is derived as left plus width: left 10 and width 20 give right=30.0.dp.
      StringBuilder builder = StringFormatter.builderOf("TabPosition(left=", dpText(this.left), ", right=", dpText(this.left + this.width), ", width=");
      return StringBuilderHelper.closeWith(builder, dpText(this.width), ")");
   }

   // Dp's own text: "10.0.dp", or "Dp.Unspecified" for NaN.
   private static String dpText(float dp) {
      return Float.isNaN(dp) ? "Dp.Unspecified" : dp + ".dp";
   }
}
