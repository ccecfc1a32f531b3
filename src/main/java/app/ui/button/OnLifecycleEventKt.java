/*
 * Composable that runs a callback for lifecycle events of the current lifecycle owner. It wraps
 * the callback and the owner in updated state holders, builds a disposable effect block from them,
 * and keys that effect on the owner, so it is torn down and set up again when the owner changes.
 * Because the callback is read through state, a new callback takes effect without restarting the
 * effect.
 */
package app.ui.button;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class OnLifecycleEventKt {
   public static final void onLifecycleEvent(Composer $composer, int $changed, Function2 onEvent) {
      Composer $composer2 = $composer.startRestartGroup(231921022);
      int $dirty = $changed;
      // When the caller has not said whether onEvent changed, compare it here: 4 marks changed, 2
      // marks same.
      if (($changed & 14) == 0) {
         byte changedBits;
         if ($composer2.changedInstance(onEvent)) {
            changedBits = 4;
         } else {
            changedBits = 2;
         }

         $dirty = changedBits | $changed;
      }

      // Mask 11 covers the force bit and this parameter's flags; exactly 2 means unchanged and
      // unforced, so the body may be skipped.
      if (($dirty & 11) == 2 && $composer2.getSkipping()) {
         $composer2.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(231921022, $dirty, -1, "com.example.nova.core.ui.component.OnLifecycleEvent (OnLifecycleEvent.kt:11)");
         }

         final State currentOnEvent = SnapshotStateKt.rememberUpdatedState(onEvent, $composer2, $dirty & 14);
         final State currentLifecycleOwner = SnapshotStateKt.rememberUpdatedState($composer2.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()), $composer2, 8);
         
         Object lifecycleOwner = currentLifecycleOwner.getValue();
         $composer2.startReplaceGroup(-968783634);
         boolean invalid = $composer2.changed(currentLifecycleOwner) | $composer2.changed(currentOnEvent);
         Object effect = $composer2.rememberedValue();
         // The block is rebuilt only on first composition or when either state holder changes;
         // otherwise the remembered one is reused.
         if (invalid || effect == Composer.Companion.getEmpty()) {
            effect = new LifecycleEffectBlock(currentLifecycleOwner, currentOnEvent);
            $composer2.updateRememberedValue(effect);
         }

         Function1 effectBlock = (Function1)effect;
         $composer2.endReplaceGroup();
         // Keyed on the owner, so a new owner disposes the old effect and runs the block again.
         EffectsKt.DisposableEffect(lifecycleOwner, effectBlock, $composer2, 8);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = $composer2.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new AnyOfCompoundOperationUpdater(onEvent, $changed));
      }

   }
}
