/*
 * Composable that shows the app-update status inside a dialog. The dialog body is a remembered
 * composable lambda that closes over the status, the update info and both callbacks, while dismiss
 * requests go to a shared default handler. After composing, it registers an updater with the same
 * arguments so Compose can rerun just this call. A static composition local also supplies a
 * default status to descendants.
 */
package app.ui.button;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;

import common.AppUpdateStatusUpdater;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import model.UpdateInfo;
import model.UpdateStatus;

public abstract class AppUpdateStatusDialogs {
    /**
     * Static local: changing its provided value recomposes the whole subtree under the provider
     * instead of tracking individual readers.
     */
    public static final ProvidableCompositionLocal localStatusProvider = CompositionLocalKt.staticCompositionLocalOf(DialogDefaults.defaultStatus);

    public static final void showAppUpdateStatusDialog(UpdateStatus status, UpdateInfo updateInfo, Function1 onPrimaryAction, Function0 onSecondaryAction, Composer parentComposer, int changed) {
        final Composer composer = parentComposer.startRestartGroup(1641719678);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1641719678, changed, -1, "com.example.nova.core.ui.component.ShowAppUpdateStatusDialog (DialogAppUpdate.kt:55)");
        }

        // The first two flags turn off dismissal by back press and by tapping outside the dialog.
        final DialogProperties properties = new DialogProperties(false, false, true);
        // Remembering the lambda keeps one instance across recompositions while refreshing the
        // values it captures.
        AndroidDialog_androidKt.Dialog(DialogDefaults.onDismissRequest, properties, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-2044417401, true, new AppUpdateStatusContent(status, updateInfo, onPrimaryAction, onSecondaryAction), composer, 54), composer, 438, 0);
        
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The updater repeats every argument, so a later recomposition redraws this dialog
            // with the same inputs.
            scope.updateScope(new AppUpdateStatusUpdater(status, updateInfo, onPrimaryAction, onSecondaryAction, changed, 10));
        }
    }
}
