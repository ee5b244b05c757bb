package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

/**
 * A text context menu item's leading icon (colour, composer, changed), by kind: 0 the drawable of a t53's theme
 * attribute, 1 a Drawable, 2 a RemoteAction's icon; each drawn by MenuIcons.
 */
public final class xa0 implements at0 {
    public final int kind;
    public final Object value;

    public xa0(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object d(Object color, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0: {
                Context context = (Context) composer.consume(CompositionLocals.localContext);
                TypedArray attributes = context.obtainStyledAttributes(new int[]{((t53) value).c});
                Drawable drawable = attributes.getDrawable(0);
                attributes.recycle();
                if (drawable != null) {
                    MenuIcons.INSTANCE.drawDrawable(drawable, composer, 0);
                }
                break;
            }
            case 1:
                MenuIcons.INSTANCE.drawDrawable((Drawable) value, composer, 0);
                break;
            default:
                MenuIcons.INSTANCE.drawIcon(((RemoteAction) value).getIcon(), composer, 0);
                break;
        }
        return UnitSingleton.INSTANCE;
    }
}
