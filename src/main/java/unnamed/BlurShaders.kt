package unnamed

import android.graphics.RuntimeShader

/**
 * The two passes of a masked blur (ColorUtils.buildRenderEffect, API 33): each blurs its content along one axis (the
 * uniform direction: across, then down), with a Gaussian of the radius scaled by the mask's alpha, so the blur fades
 * where the mask does; samples stay inside the crop rectangle (left, top, right, bottom). BlurUniforms sets them.
 */
object BlurShaders {
    private const val SOURCE = """
        uniform shader content;
        uniform shader mask;
        uniform float blurRadius;
        uniform float2 direction;
        uniform float4 crop;

        half4 main(float2 coord) {
            float radius = blurRadius * mask.eval(coord - crop.xy).a;
            if (radius < 0.5) {
                return content.eval(coord);
            }
            half4 sum = half4(0.0);
            float total = 0.0;
            for (int i = -16; i <= 16; i++) {
                float t = float(i) / 16.0;
                float weight = exp(-4.5 * t * t);
                float2 at = clamp(coord + direction * t * radius, crop.xy, crop.zw);
                sum += content.eval(at) * half(weight);
                total += weight;
            }
            return sum / half(total);
        }
    """

    val firstPassShader: kotlin.Lazy<RuntimeShader> = lazy { RuntimeShader(SOURCE) }
    val secondPassShader: kotlin.Lazy<RuntimeShader> = lazy { RuntimeShader(SOURCE) }
}
