/*
 * Function that shows the stored index as decimal text, chosen by mode: 0 draws a tool icon with
 * the index, 1 a label in the light surface colour, and any other mode a label in the indigo
 * accent. The constructor stores its second argument as mode and its first as index.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ToolLabelLambda implements Function2 {
    public final int mode;
    public final int index;

    /**
     * Argument order is reversed against the fields, so new ToolLabelLambda(7, 1) shows the index
     * 7 as a light label.
     */
    public ToolLabelLambda(int i, int i2) {
        this.mode = i2;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The second argument to shouldExecute is false only when the low two bits of
                // changed equal 2, e.g. 2 or 6; in the else branch the composer skips to the end
                // of the group.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The index becomes its decimal string, so index 7 shows "7".
                    IconLabels.showIcon(IconType.Tool, String.valueOf(this.index), null, 0L, composer, 6, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitSingleton.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                int changed = (Integer) obj2;
                // Same check as mode 0; only the drawing call differs.
                if (composer2.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IconLabels.showLabel(String.valueOf(this.index), ColorPalette.surfaceLight, null, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitSingleton.INSTANCE;
            }
            default: {
                Composer composer3 = (Composer) obj;
                int changed = (Integer) obj2;
                // Any mode other than 0 or 1 ends up here.
                if (composer3.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IconLabels.showLabel(String.valueOf(this.index), ColorPalette.accentIndigo, null, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return UnitSingleton.INSTANCE;
            }
        }
    }
}
