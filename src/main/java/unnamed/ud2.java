package unnamed;

import android.graphics.Shader;

/**
 * A radial gradient brush under the short name GaugeRenderer keeps its sprites by (f.t makes one from colour stops):
 * it hands on to the first commit's RadialGradientShader.
 */
public final class ud2 extends cv {
    public final RadialGradientShader gradient;

    public ud2(RadialGradientShader gradient) {
        this.gradient = gradient;
    }

    @Override
    public final Shader createShader(long size) {
        return gradient.createShader(size);
    }
}
