package unnamed;

import android.graphics.Shader;

/** A shape whose shader of a size draws over a blurred layer (ColorUtils.buildRenderEffect): every DialShape brush is one. */
public interface ShapeShader {
    Shader createShader(long size);
}
