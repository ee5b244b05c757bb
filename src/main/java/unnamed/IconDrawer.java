/*
 * Composable lambdas that draw an icon in one of three ways chosen by kind. Kind 0 renders a theme
 * entry's content tinted with the given color, kind 1 draws a Drawable, and other kinds draw a
 * RemoteAction's icon. Each case checks the changed bits and skips to the group end when nothing
 * needs redrawing.
 */
package unnamed;

import android.app.RemoteAction;
import android.graphics.drawable.Drawable;

public final class IconDrawer implements ComposableLambda {
    public final int kind;
    public final Object source;

    public IconDrawer(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object color, Object composerObject, Object changed) {
        int kind = this.kind;
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
        Object source = this.source;
        boolean z = false;
        switch (kind) {
            case 0:
                long colorValue = ((Color) color).value;
                Composer composer = (Composer) composerObject;
                int intValue = ((Number) changed).intValue();
                // If the caller has not already set the color's change bits (mask 6), they are
                // computed here: 4 when the composer reports the color changed, 2 when it did not.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(colorValue) ? 4 : 2;
                }
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18 ? true : z)) {
                    // Shifting the flags left by 3 and masking with 112 moves the color's change
                    // bits into the next parameter's position for the render call.
                    TintedContent.render(((ThemeEntry) source).content, colorValue, composer, (intValue << 3) & 112);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                long colorValue2 = ((Color) color).value;
                Composer composer2 = (Composer) composerObject;
                int intValue2 = ((Number) changed).intValue();
                // These kinds ignore the color, so the flags are checked against mask 17 rather
                // than 19.
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16 ? true : z)) {
                    ModelMapper.cardKindA.drawDrawable((Drawable) source, composer2, 48);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            default:
                long colorValue3 = ((Color) color).value;
                Composer composer3 = (Composer) composerObject;
                int intValue3 = ((Number) changed).intValue();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16 ? true : z)) {
                    ModelMapper.cardKindA.drawIcon(((RemoteAction) source).getIcon(), composer3, 48);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
        }
        return unitSingleton;
    }
}
