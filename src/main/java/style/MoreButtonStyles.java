/*
 * Picks the style for a composable button. It reads the ambient button styles and style overrides
 * from composition locals, takes the override when one is set and the positive style otherwise,
 * and returns that choice with rounded corners.
 */
package style;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ui.button.AppButtons;
import app.ui.button.ButtonStyle;
import app.ui.button.ButtonStyles;
import overrides.StyleOverrideLocals;
import overrides.StyleOverrides;

public abstract class MoreButtonStyles {
    public static final ButtonStyle getMoreButtonStyle(Composer composer) {
        // The fixed key opens a replace group. The matching endReplaceGroup runs on the single
        // return path, so the composer's group nesting stays balanced.
        composer.startReplaceGroup(1167532755);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    1167532755, 0, -1,
                    "com.example.nova.feature.cms.ui.component.getMoreButtonStyle (RefreshOrSeeMoreButtonPair.kt:76)");
        }

        ButtonStyles buttonStyles = (ButtonStyles) composer.consume(AppButtons.LocalButtonStyles);

        StyleOverrides styleOverrides = (StyleOverrides) composer.consume(StyleOverrideLocals.LocalStyleOverrides);

        ButtonStyle overrideStyle = styleOverrides.overrideStyle;

        ButtonStyle positiveButtonStyle;

        // A null override means none is set, so the positive style from the ambient ButtonStyles
        // is used.
        if (overrideStyle == null)
            positiveButtonStyle = buttonStyles.positive;
        else
            positiveButtonStyle = overrideStyle;

        // Same style, with only the shape replaced by fully rounded corners
        ButtonStyle moreButtonStyle = MoreButtonShape.withRoundedCorners(positiveButtonStyle);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceGroup();

        return moreButtonStyle;
    }
}
