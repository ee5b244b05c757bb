package unnamed

import android.graphics.RenderEffect
import android.graphics.RuntimeShader
import android.graphics.Shader

/**
 * The tint-and-noise pass of a blurred layer (API 33; ColorUtils.buildRenderEffect): the content with the tint laid over
 * it by the tint's alpha, then grain from the noise shader added by the noise amount (0 to 1).
 */
object RuntimeShaderApi {
    private const val SOURCE = """
        uniform shader content;
        uniform shader noise;
        uniform float noiseAmount;
        layout(color) uniform half4 tint;

        half4 main(float2 coord) {
            half4 color = content.eval(coord);
            color.rgb = mix(color.rgb, tint.rgb * color.a, tint.a);
            half grain = noise.eval(coord).r - 0.5;
            color.rgb += grain * half(noiseAmount) * color.a;
            return color;
        }
    """

    @JvmStatic
    fun create(): RuntimeShader = RuntimeShader(SOURCE)

    @JvmStatic
    fun setInput(shader: RuntimeShader, noise: Shader) = shader.setInputShader("noise", noise)

    @JvmStatic
    fun setFloat(shader: RuntimeShader, amount: Float) = shader.setFloatUniform("noiseAmount", amount)

    @JvmStatic
    fun setColor(shader: RuntimeShader, argb: Int) = shader.setColorUniform("tint", argb)

    @JvmStatic
    fun createEffect(shader: RuntimeShader): RenderEffect = RenderEffect.createRuntimeShaderEffect(shader, "content")
}
