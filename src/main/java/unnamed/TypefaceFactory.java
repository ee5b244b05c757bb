/*
 * Builds an Android Typeface from a provider's font results by copying each result's FontInfo, in
 * order, into the array FontsContract.buildTypeface takes.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.provider.FontsContract;

/** Typefaces from fonts a provider gave (RunnableDispatcher kind 7). */
public final class TypefaceFactory {
    public static Typeface create(Context context, FontResult[] fonts) {
        FontsContract.FontInfo[] infos = new FontsContract.FontInfo[fonts.length];
        for (int i = 0; i < fonts.length; i++) {
            infos[i] = fonts[i].info;
        }
        // The null argument is the cancellation signal, so the build cannot be cancelled.
        return FontsContract.buildTypeface(context, null, infos);
    }
}
