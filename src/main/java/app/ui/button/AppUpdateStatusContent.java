package app.ui.button;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import model.UpdateInfo;
import model.UpdateStatus;

/** The update dialog's content lambda: draws AppUpdateStatusBody with the dialog's arguments. */
public final class AppUpdateStatusContent implements Function2<Composer, Integer, Unit> {
    private final UpdateStatus status;
    private final UpdateInfo updateInfo;
    private final Function1 onPrimaryAction;
    private final Function0 onSecondaryAction;

    public AppUpdateStatusContent(UpdateStatus status, UpdateInfo updateInfo, Function1 onPrimaryAction, Function0 onSecondaryAction) {
        this.status = status;
        this.updateInfo = updateInfo;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        AppUpdateDialogKt.AppUpdateStatusBody(status, updateInfo, onPrimaryAction, onSecondaryAction, composer, 0);
        return Unit.INSTANCE;
    }
}
