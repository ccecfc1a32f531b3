package account.ui;

public abstract class ScreenStateSwitchMapSingle {
   public static final int[] $SwitchMap$account$ui$ScreenState;

   static {
      // Only ordinal 1 maps to case 1, and all other ordinals take the default branch.
      int[] ordinals = new int[ScreenState.values().length];
      try {
         ScreenState state = ScreenState.Empty;
         ordinals[1] = 1;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$account$ui$ScreenState = ordinals;
   }
}
