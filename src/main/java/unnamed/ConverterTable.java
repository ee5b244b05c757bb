package unnamed;

import android.content.res.FontScaleConverter;
import android.content.res.FontScaleConverterFactory;
import android.os.Build;
import android.util.SparseArray;

/**
 * The font scales with a non-linear table (scales, read from the platform's tables) and the
 * converter for a font scale (forScale: null where the platform has none, or before Android 14,
 * so that sizes scale linearly).
 */
public abstract class ConverterTable {
    public static final float[] scales = tableScales();

    public static ScaleConverter forScale(float fontScale) {
        if (Build.VERSION.SDK_INT < 34) {
            return null;
        }
        FontScaleConverter converter = FontScaleConverterFactory.forScale(fontScale);
        return converter == null ? null : new ScaleConverter(converter);
    }

    private static float[] tableScales() {
        if (Build.VERSION.SDK_INT < 34) {
            return new float[0];
        }
        SparseArray<FontScaleConverter> tables = FontScaleConverterFactory.sLookupTables;
        float[] keys = new float[tables.size()];
        for (int i = 0; i < keys.length; i++) {
            keys[i] = tables.keyAt(i) / 100f;
        }
        return keys;
    }
}
