package account.ui;

public abstract class ScreenStateSwitchMapSingle {
   public static final int[] $SwitchMap$account$ui$ScreenState;

   static {
      // Only Content maps to case 1, and all other ordinals take the default branch.
      int[] ordinals = new int[ScreenState.values().length];
      try {
         ordinals[ScreenState.Content.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$account$ui$ScreenState = ordinals;
   }
}
