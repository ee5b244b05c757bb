package unnamed

import android.graphics.RenderEffect
import android.graphics.RuntimeShader

/**
 * A runtime shader as a render effect (API 33; ColorUtils.buildRenderEffect): the uniforms set, the shader's first child
 * shader (names[0]) is the content, which inputs[0] makes first when it is given.
 */
object RuntimeEffects {
    @JvmStatic
    fun createRuntimeShaderEffect(shader: RuntimeShader, names: Array<String>, inputs: Array<RenderEffect?>, uniforms: BlurUniforms): RenderEffect {
        uniforms.applyTo(shader)
        val effect = RenderEffect.createRuntimeShaderEffect(shader, names[0])
        val input = inputs[0]
        return if (input != null) RenderEffect.createChainEffect(effect, input) else effect
    }
}
