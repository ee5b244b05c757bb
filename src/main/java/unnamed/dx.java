package unnamed;

import android.graphics.Typeface;

/** Font synthesis under its short name (LambdaDispatcher kind 24). */
public final class dx {
    /**
     * The loaded typeface in the requested weight and style (style 1 italic) when it is a platform typeface and the
     * font's own weight differs or italic is asked for; otherwise the typeface as it is.
     */
    public static Object S(Object synthesis, Object typeface, uh2 font, as0 weight, int style) {
        if (!(typeface instanceof Typeface) || (font.b.equals(weight) && style == 0)) {
            return typeface;
        }
        return Typeface.create((Typeface) typeface, weight.f, style == 1);
    }
}
