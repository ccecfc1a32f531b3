/*
 * Stores the arguments of one showAppUpdateStatusDialog call so Compose can run it again when its
 * scope recomposes. Each invoke replays the same status, info and callbacks with the saved change
 * mask.
 */
package common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.button.AppUpdateStatusDialogs;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import model.UpdateInfo;
import model.UpdateStatus;

/** Restarts showAppUpdateStatusDialog with the arguments it was first called with. */
public final class AppUpdateStatusUpdater implements Function2<Composer, Integer, Unit> {
   private final UpdateStatus status;
   private final UpdateInfo updateInfo;
   private final Function1 onPrimaryAction;
   private final Function0 onSecondaryAction;
   private final int changed;

   public AppUpdateStatusUpdater(UpdateStatus status, UpdateInfo updateInfo, Function1 onPrimaryAction, Function0 onSecondaryAction, int changed, int kind) {
      this.status = status;
      this.updateInfo = updateInfo;
      this.onPrimaryAction = onPrimaryAction;
      this.onSecondaryAction = onSecondaryAction;
      this.changed = changed;
   }

   @Override
   public Unit invoke(Composer composer, Integer ignored) {
      // Bit 0 of the change mask is set before updateChangedFlags. The Compose runtime reads that
      // bit as a forced call, so the replay is not skipped on the stored flags. The Integer
      // argument is not used.
      AppUpdateStatusDialogs.showAppUpdateStatusDialog(status, updateInfo, onPrimaryAction, onSecondaryAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }
}
