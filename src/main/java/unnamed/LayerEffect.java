package unnamed;

import android.graphics.RenderEffect;

/** A render effect as a graphics layer (PaintHolder) takes it, wrapped (PreferenceBuilder, KeyPair2). */
public interface LayerEffect {
    RenderEffect asAndroidRenderEffect();
}
