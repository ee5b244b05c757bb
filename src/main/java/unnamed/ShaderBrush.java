package unnamed;

import android.graphics.Shader;

/** A brush that paints with one given Android shader, whatever the size of the area. */
public final class ShaderBrush extends ShapeValue {
    public final Shader shader;

    public ShaderBrush(Shader shader) {
        this.shader = shader;
    }

    @Override
    public Shader createShader(long size) {
        return shader;
    }
}
