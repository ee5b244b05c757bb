package androidx.compose.ui.input.pointer;

import android.view.InputEvent;

import java.util.List;

/** The changes of all pointers at one moment, and what kind of event it is (PointerEventType). */
public final class PointerEvent {
    public final List<PointerInputChange> changes;
    public final int type;
    /** The platform event this one was made from (null when it was made otherwise). */
    private final InputEvent motionEvent;

    public PointerEvent(List<PointerInputChange> changes, int type) {
        this(changes, type, null);
    }

    public PointerEvent(List<PointerInputChange> changes, int type, InputEvent motionEvent) {
        this.changes = changes;
        this.type = type;
        this.motionEvent = motionEvent;
    }

    /** The platform event this one was made from (its source tells a mouse from a finger), or null. */
    public InputEvent nextEvent() {
        return motionEvent;
    }

    public List<PointerInputChange> getChanges() {
        return changes;
    }
}
