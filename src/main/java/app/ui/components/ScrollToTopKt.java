/*
 * Composable that draws a circular button through ScrollToTopMaterial.CircleButton, using the
 * theme read from GameScreenThemeLocals and a remembered ActionCallback around the given action as
 * click handler. It follows Compose's restart-group protocol: change bits in i decide whether the
 * body can be skipped, and a RestartCallback is registered so the function can run again with the
 * same arguments.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.gamescreen.theme.GameScreenThemeData;
import app.gamescreen.theme.GameScreenThemeLocals;
import app.ui.ActionLambda;
import app.ui.button.ActionCallback;
import functions.ClickHandler;
import recompose.RestartCallback;

public abstract class ScrollToTopKt {

    public static final void ScrollToTopButton(Modifier modifier, ActionLambda actionLambda, Composer composer, int i) {
        int dirty;
        Modifier restartModifier;
        Composer restartComposer = composer.startRestartGroup(-1705486612);
        int actionChanged = 2;
        // OR-ing 6 fixes the modifier's change bits, so only the action's bits (mask 112, i.e.
        // 0x70) are worked out below.
        dirty = i | 6;
        int actionBits = i & 112;
        if (actionBits == 0) {
            // When the caller left the action's bits at zero, they are filled from
            // changedInstance: 32 if the instance differs, 16 if it is the same.
            dirty |= restartComposer.changedInstance(actionLambda) ? 32 : 16;
        }
        // Masking with 91 and comparing to 18 checks the change bits; e.g. dirty 6|16 = 22 gives
        // 18, so an unchanged action with a skipping composer skips the body, while 6|32 gives 2
        // and does not.
        if ((dirty & 91) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            restartModifier = modifier;
        } else {
            Modifier baseModifier = Modifier.Companion;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1705486612, dirty, -1, "com.example.nova.feature.game.ui.component.ScrollToTopButton (ScrollToTopButton.kt:17)");
            }
            GameScreenThemeData currentStyle = (GameScreenThemeData) restartComposer.consume(GameScreenThemeLocals.localTheme);
            restartComposer.startReplaceGroup(1780452109);
            // actionChanged stays 2 only when the action's bits equal 32, the changedInstance
            // result for a different instance; otherwise it becomes 0.
            if ((dirty & 112) != 32) {
                actionChanged = 0;
            }
            Object remembered = restartComposer.rememberedValue();
            // A new ActionCallback is built when the action changed or the slot is still empty on
            // first composition; otherwise the cached handler is reused, keeping it stable across
            // recompositions.
            if (actionChanged != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = new ActionCallback(actionLambda, 17);
                restartComposer.updateRememberedValue(remembered);
            }
            ClickHandler clickHandler = (ClickHandler) remembered;
            restartComposer.endReplaceGroup();
            // The button content is a remembered composable lambda under its own key, with
            // ScrollToTopContent capturing the current theme data.
            ScrollToTopMaterial.CircleButton(clickHandler, baseModifier, currentStyle, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-1166386468, true, new ScrollToTopContent(currentStyle), restartComposer, 54), restartComposer, 0);
            restartModifier = baseModifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When endRestartGroup returns a scope, it gets a RestartCallback holding the modifier,
        // the action and the original i, so the composable can be invoked again.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartCallback(restartModifier, actionLambda, i, 6));
        }
    }
}
