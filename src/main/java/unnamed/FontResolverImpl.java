package unnamed;

import android.graphics.Typeface;

/**
 * The font family resolver the UI's local gives (UiLocals.fontResolver): the platform's default typeface in the weight
 * and style asked for (style 1: italic), as the text node draws its text (TextComposables).
 */
public final class FontResolverImpl implements FontLoaderImpl {
    @Override
    public TypefaceResult resolve(Defaults4 family, FontWeight weight, int style, int synthesis) {
        Typeface typeface = Typeface.create(Typeface.DEFAULT, weight.weight, style == 1);
        return () -> typeface;
    }
}
