package unnamed;

import android.view.View;

/** Haptic feedback played by a view (Android's HapticFeedbackConstants: 9 is a text handle's move). */
public final class ViewHaptics implements Haptics {
    public final View view;

    public ViewHaptics(View view) {
        this.view = view;
    }

    public void perform(int feedbackConstant) {
        this.view.performHapticFeedback(feedbackConstant);
    }
}
