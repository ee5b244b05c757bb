package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;
import androidx.core.widget.EdgeEffectCompat;

/**
 * The Android edge effects of an area that overscrolls (CallOptions'), each made when first
 * needed, in the glow colour: top and bottom lie along the width, left and right along the height.
 * packedSize is the area's size in pixels (width high, height low); the secondary effects, where a
 * drawer makes them, take it too.
 */
public final class EdgeEffectHolder {
    public final Context context;
    public final int glowColor;
    public long packedSize;
    public EdgeEffect topEffect;
    public EdgeEffect bottomEffect;
    public EdgeEffect leftEffect;
    public EdgeEffect rightEffect;
    public EdgeEffect topSecondaryEffect;
    public EdgeEffect bottomSecondaryEffect;
    public EdgeEffect leftSecondaryEffect;
    public EdgeEffect rightSecondaryEffect;

    public EdgeEffectHolder(Context context, int glowColor) {
        this.context = context;
        this.glowColor = glowColor;
    }

    /** Whether the effect is showing: stretched (Android 12 and later) or still glowing. */
    public static boolean isActive(EdgeEffect effect) {
        if (effect == null) {
            return false;
        }
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? EdgeEffectCompat.getDistance(effect) != 0.0f : !effect.isFinished();
    }

    public EdgeEffect requireTop() {
        if (topEffect == null) {
            topEffect = create(false);
        }
        return topEffect;
    }

    public EdgeEffect requireBottom() {
        if (bottomEffect == null) {
            bottomEffect = create(false);
        }
        return bottomEffect;
    }

    public EdgeEffect requireLeft() {
        if (leftEffect == null) {
            leftEffect = create(true);
        }
        return leftEffect;
    }

    public EdgeEffect requireRight() {
        if (rightEffect == null) {
            rightEffect = create(true);
        }
        return rightEffect;
    }

    /** A new effect in the glow colour, sized along the width (or, sideways, along the height). */
    private EdgeEffect create(boolean sideways) {
        EdgeEffect effect = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new EdgeEffect(context, null) : new EdgeEffect(context);
        effect.setColor(glowColor);
        int width = (int) (packedSize >> 32);
        int height = (int) packedSize;
        if (packedSize != 0L) {
            effect.setSize(sideways ? height : width, sideways ? width : height);
        }
        return effect;
    }
}
