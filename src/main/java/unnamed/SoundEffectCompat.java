package unnamed;

import android.view.SoundEffectConstants;

/** The platform's navigation sound for a focus direction, repeating or not (Android 12 and later). */
public final class SoundEffectCompat {
    public static final SoundEffectCompat INSTANCE = new SoundEffectCompat();

    private SoundEffectCompat() {
    }

    public int getConstantForDirection(int direction, boolean repeating) {
        return SoundEffectConstants.getConstantForFocusDirection(direction, repeating);
    }
}
