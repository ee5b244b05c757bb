/*
 * Plays the system sound for a focus move on the host view when the move maps to a focus
 * direction.
 */
package unnamed;

import android.os.Build;
import android.view.SoundEffectConstants;

public final class SoundEffectPlayer implements ContentLambda9 {

    public final HostView view;

    public SoundEffectPlayer(HostView view) {
        this.view = view;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int direction = ((FocusMove) p1).value;
        boolean enabled = ((Boolean) p2).booleanValue();
        // When a move has no focus direction, it plays no sound.
        Integer focusDir = FocusUtils.toFocusDirection(direction);
        if (focusDir != null) {
            int i = focusDir.intValue();
            // On API 31 and up, the enabled flag takes part in choosing the sound. On older
            // versions only the direction does.
            view.playSoundEffect(Build.VERSION.SDK_INT >= 31 ? SoundEffectCompat.INSTANCE.getConstantForDirection(i, enabled) : SoundEffectConstants.getContantForFocusDirection(i));
        }
        return UnitSingleton.INSTANCE;
    }
}
