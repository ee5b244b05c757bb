package unnamed;

import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.os.Build;
import android.view.View;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

// Applies a blur to the view whose radius follows the collected values.
public final class ViewBlurCollector implements FlowCollector {
    public final View view;
    public final float blurRadius;

    public ViewBlurCollector(View view, float blurRadius) {
        this.view = view;
        this.blurRadius = blurRadius;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        float floatValue = ((Number) value).floatValue();
        // The radius scales with the value, e.g. blurRadius 20 and value 0.5 give 10.
        float radius = blurRadius * floatValue;
        RenderEffect effect;
        // Blur only where RenderEffect exists and the radius is big enough to matter
        if (Build.VERSION.SDK_INT >= 31 && !(radius < 0.5F)) {
            Shader.TileMode mode = Shader.TileMode.CLAMP;
            effect = RenderEffect.createBlurEffect(radius, radius, mode);
        } else {
            effect = null;
        }
        if (Build.VERSION.SDK_INT >= 31) {
            this.view.setRenderEffect(effect);
        }
        return UnitSingleton.INSTANCE;
    }
}
