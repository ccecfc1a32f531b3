package account.ui;

public abstract class ScreenStateSwitchMap {
   public static final int[] $SwitchMap$account$ui$ScreenState;

   static {
      // Ordinals that are not mapped stay 0 and take the default branch.
      int[] ordinals = new int[ScreenState.values().length];
      try {
         ScreenState state = ScreenState.Empty;
         // Ordinal 2 maps to case 1, ordinal 1 to case 2, and ordinal 3 to case 3.
         ordinals[2] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ScreenState state = ScreenState.Empty;
         ordinals[1] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ScreenState state = ScreenState.Empty;
         ordinals[3] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$account$ui$ScreenState = ordinals;
   }
}
