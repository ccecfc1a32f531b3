/*
 * Immutable holder for a width, title and message ids, gravity, optional icon, tint and label; the
 * five-argument constructor fixes the width at 240 dp and leaves tint and label null.
 */
package app.theme.colors;

import androidx.compose.ui.unit.DpKt;

public final class LayoutSpec {
    public final float width;
    public final String label;
    public final int messageRes;
    public final int gravity;
    public final Integer iconRes;
    public final Integer tint;
    public final int titleRes;

    // bit 0x20 of the mask leaves iconRes unset
    public LayoutSpec(int titleRes, int messageRes, int gravity, Integer iconRes, int defaultsMask) {
        // A mask of 0x21 yields a null iconRes while 0x1F passes it through; other mask bits have
        // no effect here.
        this(DpKt.getDp(240), titleRes, messageRes, null, gravity, (defaultsMask & 0x20) != 0 ? null : iconRes, null);
    }

    public LayoutSpec(float width, int titleRes, int messageRes, Integer tint, int gravity, Integer iconRes, String label) {
        this.width = width;
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.tint = tint;
        this.gravity = gravity;
        this.iconRes = iconRes;
        this.label = label;
    }
}
