package app.ui.button;

import resources.LoadState;

public abstract class StatusSwitchMap {
   public static final int[] $SwitchMap$resources$LoadState;

   static {
      // Sized to the enum count. Ordinals that are not mapped stay 0 and fall to the default
      // branch.
      int[] ordinals = new int[LoadState.values().length];
      try {
         LoadState state = LoadState.Empty;
         // Ordinal 2 maps to case 1 and ordinal 1 maps to case 2.
         ordinals[2] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         LoadState state = LoadState.Empty;
         ordinals[1] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$resources$LoadState = ordinals;
   }
}
