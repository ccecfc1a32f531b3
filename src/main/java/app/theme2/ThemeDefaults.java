package app.theme2;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import app.ui.button.BrushBackground;
import app.ui.button.ButtonStyle;

public abstract class ThemeDefaults {
    /**
     * Both fields are built once when the class loads. defaults is assigned before localDefaults.
     */
    public static final ThemeColors defaults;
    public static final ProvidableCompositionLocal localDefaults;

    static {
        Integer zeroValue = 0;
        // reading the field makes sure ButtonStyle is initialized first
        Object defaultTitleStyle = ButtonStyle.DEFAULT_TITLE_STYLE;
        Color.Companion colors = Color.Companion;
        long gray = colors.getGray_0d7_KjU();
        SolidColor grayBrush = new SolidColor(gray, null);
        BrushBackground background = new BrushBackground(grayBrush);
        // Default buttons use a solid gray brush with 4 dp rounded corners.
        RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(4));
        ButtonStyle buttonStyle = new ButtonStyle(null, background, shape, null, 49);
        Object textStyleCompanion = TextStyle.Companion;
        long titleColor = colors.getWhite_0d7_KjU();
        long titleSize = TextUnitKt.getSp(14);
        FontWeight.Companion fontWeights = FontWeight.Companion;
        FontWeight titleWeight = fontWeights.getW700();
        // Title and subtitle use separate instances with identical values: white, 14 sp, weight
        // 700. Changing one does not change the other.
        TextStyle titleStyle = new TextStyle(titleColor, titleSize, titleWeight, null, null, null, null, 0L, null, null, null, 0L, null,
                null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777208, null);
        long subtitleColor = colors.getWhite_0d7_KjU();
        long subtitleSize = TextUnitKt.getSp(14);
        FontWeight subtitleWeight = fontWeights.getW700();
        TextStyle subtitleStyle = new TextStyle(subtitleColor, subtitleSize, subtitleWeight, null, null, null, null, 0L, null, null, null, 0L,
                null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777208, null);
        // Accent is a packed ARGB long, converted once here into a Compose color.
        long accentColor = ColorKt.Color(4289374890L);
        long unspecifiedColor = colors.getUnspecified_0d7_KjU();
        defaults = new ThemeColors(null, null, null, zeroValue, null, null, null, null, null, null, null, accentColor, buttonStyle,
                titleStyle, subtitleStyle, unspecifiedColor, null);
        // A static local makes every composable under a new provided value recompose, not only its
        // readers. With no provider, ThemeColorsDefault.INSTANCE supplies the value.
        localDefaults = CompositionLocalKt.staticCompositionLocalOf(ThemeColorsDefault.INSTANCE);
    }
}
