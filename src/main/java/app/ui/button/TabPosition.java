package app.ui.button;

import androidx.compose.ui.unit.Dp;

import format.StringFormatter;
import text.StringBuilderHelper;

/**
 * Both values are Dp. The right edge is not stored but derived as left plus width.
 */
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
         // Compares through Dp so equality matches the hashCode below.
         if (!Dp.equals_impl0(this.left, that.left)) {
            return false;
         } else if (!Dp.equals_impl0(this.width, that.width)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the left and width hashes with the usual factor of 31.
      return Dp.hashCode_impl(this.left) * 31 + Dp.hashCode_impl(this.width);
   }

   @Override
   public final String toString() {
      // Right is computed for display only. For example, left 10dp and width 40dp print right as
      // 50.0.dp.
      StringBuilder builder = StringFormatter.builderOf("TabPosition(left=", Dp.toString_impl(this.left), ", right=", Dp.toString_impl(Dp.constructor_impl(this.left + this.width)), ", width=");
      return StringBuilderHelper.closeWith(builder, Dp.toString_impl(this.width), ")");
   }
}
