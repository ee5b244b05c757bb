package unnamed;

import android.graphics.Shader;

/** A brush: what fills or strokes a drawing, as an Android shader for the size of the area drawn. */
public abstract class DialShape implements ShapeShader {
    /** The shader for an area of the given packed size (width's float bits high, height's low). */
    public abstract Shader createShader(long size);
}
