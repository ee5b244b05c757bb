package unnamed;

import android.graphics.Canvas;

/** What a CanvasScope draws on (its DrawParams' canvas): an Android canvas whose state is saved and restored. */
public interface CanvasTarget {
    Canvas canvas();

    default void save() {
        canvas().save();
    }

    default void restore() {
        canvas().restore();
    }
}
