/*
 * Lookup table from LoadState ordinals to switch case numbers; states not listed stay 0 and take
 * the default branch.
 */
package app.ui.button;

import resources.LoadState;

public abstract class StatusSwitchMap {
   public static final int[] $SwitchMap$resources$LoadState;

   static {
      int[] ordinals = new int[LoadState.values().length];
      // NoSuchFieldError for a missing constant is swallowed, leaving that slot 0 while the rest
      // still fills.
      try {
         // Error maps to case 1 and Loading to case 2.
         ordinals[LoadState.Error.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[LoadState.Loading.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$resources$LoadState = ordinals;
   }
}
