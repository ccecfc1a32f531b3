/*
 * Acts as a restart callback that calls ShareContentView.Content again with the saved change flags
 * whenever its recompose scope is invalidated.
 */
package id;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import account.ui.ShareContentView;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ShareContentView's content. */
public final class ContentUpdater implements Function2<Composer, Integer, Unit> {
   private final ShareContentView view;
   private final int changed;

   public ContentUpdater(ShareContentView view, int changed, int kind) {
      this.view = view;
      this.changed = changed;
   }

   @Override
   public Unit invoke(Composer composer, Integer ignored) {
      // OR-ing in bit 1 forces the restarted call to recompose instead of skipping; the runtime's
      // own flags argument is ignored.
      view.Content(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }
}
