package app.theme.colors;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ColorPalette {
    /**
     * These hold Compose color longs converted from packed ARGB literals, not the literals
     * themselves. Compare them as colors.
     */
    public static final long accent;
    public static final long danger;
    public static final long warning;

    static {
        ColorKt.Color(4293802575L);
        ColorKt.Color(4294212620L);
        ColorKt.Color(4294920460L);
        ColorKt.Color(4294588557L);
        ColorKt.Color(4294699854L);
        ColorKt.Color(4294949124L);
        ColorKt.Color(4294927619L);
        // The values are fixed once, when the class first loads.
        accent = ColorKt.Color(4282036724L);
        ColorKt.Color(4291652094L);
        ColorKt.Color(4294816691L);
        ColorKt.Color(4294721854L);
        ColorKt.Color(4290707525L);
        ColorKt.Color(4285733277L);
        ColorKt.Color(4294967018L);
        ColorKt.Color(4291828531L);
        ColorKt.Color(4294833443L);
        warning = ColorKt.Color(4294627627L);
        ColorKt.Color(4294817281L);
        danger = ColorKt.Color(4294934016L);
        ColorKt.Color(4292291096L);
        ColorKt.Color(4294923862L);
        ColorKt.Color(4282353151L);
        ColorKt.Color(4294037030L);
    }
}
