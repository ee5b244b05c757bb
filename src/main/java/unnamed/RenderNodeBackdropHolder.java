/*
 * Looks up RenderNode.setBackdropRenderEffect(RenderEffect) by reflection once, when the class
 * loads, so callers can test for it before calling it.
 */
package unnamed;

import android.graphics.RenderEffect;
import android.graphics.RenderNode;

import java.lang.reflect.Method;

public abstract class RenderNodeBackdropHolder
{
    // Null when the platform has no RenderNode.setBackdropRenderEffect.
    public static final Method backdropRenderEffectMethod;

    static
    {
        Method method = null;
        try
        {
            Class[] cs = {RenderEffect.class};
            method = RenderNode.class.getMethod("setBackdropRenderEffect", cs);
        }
        catch (ReflectiveOperationException e) {}
        backdropRenderEffectMethod = method;
    }
}
