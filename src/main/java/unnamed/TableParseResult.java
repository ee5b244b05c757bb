package unnamed;

import android.content.res.Resources;

import androidx.core.content.res.ComplexColorCompat;

/**
 * A colour attribute's value as LightGrid.inflateColor reads it: a plain colour, or the complex colour (a gradient or a
 * colour state list, androidx.core's ComplexColorCompat) inflated from a resource.
 */
public final class TableParseResult {
    public final int color;
    public final ComplexColorCompat complex;

    public TableParseResult(int color, ComplexColorCompat complex) {
        this.color = color;
        this.complex = complex;
    }

    public static TableParseResult inflate(Resources resources, int id, Resources.Theme theme) throws Exception {
        ComplexColorCompat complex = ComplexColorCompat.inflate(resources, id, theme);
        return new TableParseResult(complex.getColor(), complex);
    }
}
