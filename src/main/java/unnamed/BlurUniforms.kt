package unnamed

import android.graphics.RuntimeShader
import android.graphics.Shader

/**
 * The uniforms of one pass of BlurShaders' masked blur: the radius in pixels, the crop rectangle (left, top, right,
 * bottom), the mask's shader and the pass (0 across, 1 down).
 */
class BlurUniforms(val blurRadius: Float, val bounds: FloatArray, val mask: Shader, val pass: Int) {
    fun applyTo(shader: RuntimeShader) {
        shader.setFloatUniform("blurRadius", blurRadius)
        shader.setFloatUniform("crop", bounds)
        shader.setInputShader("mask", mask)
        if (pass == 0) shader.setFloatUniform("direction", 1.0f, 0.0f) else shader.setFloatUniform("direction", 0.0f, 1.0f)
    }
}
