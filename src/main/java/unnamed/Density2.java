package unnamed;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Resolves a text style's font family and weight to a typeface (OfflineQueue's, LayoutElement's
 * and MultiParagraphLayoutCache's font family resolver): a FontSet's font nearest the weight from the
 * app's font resources, the platform's default family at that weight for any other family.
 */
public final class Density2 {
    public final Context context;

    public Density2(Context context) {
        this.context = context;
    }

    public Typeface resolve(Object family, int weight) {
        Typeface base = Typeface.DEFAULT;
        if (family instanceof FontSet) {
            FontDescriptor font = ((FontSet) family).fontFor(weight);
            if (font != null) {
                base = context.getResources().getFont(font.resId);
            }
        }
        return Typeface.create(base, weight, false);
    }
}
