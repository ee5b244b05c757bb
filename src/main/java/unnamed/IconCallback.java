/*
 * Composable lambda that renders the stored icon through action.IconContent with the composer it
 * receives. Both kind values make the same call, and the second invoke argument is not read.
 */
package unnamed;

import android.graphics.drawable.Icon;

public final class IconCallback implements ContentLambda9 {
    public final int kind;
    public final ModelMapper action;
    public final Icon icon;

    public IconCallback(ModelMapper action, Icon icon, int i, int kind) {
        this.kind = kind;
        this.action = action;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        UnitSingleton unit = UnitSingleton.INSTANCE;
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            case 0:
                this.action.IconContent(this.icon, composer, AppHelpers.spreadBits(49));
                return unit;
            default:
                this.action.IconContent(this.icon, composer, AppHelpers.spreadBits(49));
                return unit;
        }
    }
}
