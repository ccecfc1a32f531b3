package account.ui;

public abstract class ScreenStateSwitchMap {
   public static final int[] $SwitchMap$account$ui$ScreenState;

   static {
      // Ordinals that are not mapped stay 0 and take the default branch.
      int[] ordinals = new int[ScreenState.values().length];
      try {
         // Empty maps to case 1, Content to case 2, and Error to case 3.
         ordinals[ScreenState.Empty.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[ScreenState.Content.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[ScreenState.Error.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$account$ui$ScreenState = ordinals;
   }
}
