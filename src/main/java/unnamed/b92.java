package unnamed;

import android.view.MotionEvent;

/**
 * A pointer event under its short name (UtilsKt.dispatchPointerEvent): a gives the platform MotionEvent it came
 * from, null when it was made without one.
 */
public interface b92 {
    MotionEvent a();
}
