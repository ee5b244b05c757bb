package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

/**
 * A toolbar item's icon from a Drawable or an Icon (IconDrawer kinds 1 and 2, through ModelMapper.cardKindA); their bodies
 * are in no file of the first commit and nothing builds IconDrawer, so they emit nothing (13:20 decision).
 */
public final class MenuIcons {
    public static final MenuIcons INSTANCE = new MenuIcons();

    private MenuIcons() {
    }

    public void drawDrawable(Drawable drawable, Composer composer, int changed) {
    }

    public void drawIcon(Icon icon, Composer composer, int changed) {
    }
}
