package app.style;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.text.TextStyle;

import app.ui.button.BackgroundKt2;
import app.ui.button.ComicBackgroundSpec;
import app.ui.button.TransparentColors;

/**
 * Every field is final, and the two text styles are always null.
 */
public final class TextStyleState {
    public final Boolean enabled;
    public final TransparentColors brushState;
    public final TransparentColors shape;
    public final TextStyle textStyle;
    public final TextStyle placeholderStyle;

    // Set bits in mask mark arguments that fall back to their default (null).
    public TextStyleState(Boolean bool, ComicBackgroundSpec comicBackgroundSpec, int mask) {
        // Always a transparent solid brush, whatever arguments are passed.
        this.brushState = BackgroundKt2.fromBrush(new SolidColor(Color.Companion.getTransparent_0d7_KjU(), null));
        // Bit 1 drops the Boolean and bit 4 drops the spec. For example, mask 5 nulls both, and
        // mask 0 keeps both. No other bit is read.
        Boolean enabledValue = (mask & 1) != 0 ? null : bool;
        comicBackgroundSpec = (mask & 4) != 0 ? null : comicBackgroundSpec;
        this.enabled = enabledValue;
        // The spec, possibly null, is stored under the name shape.
        this.shape = comicBackgroundSpec;
        this.textStyle = null;
        this.placeholderStyle = null;
    }


    static {
        int value = TransparentColors.$stable;
    }
}
