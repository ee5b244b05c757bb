package androidx.compose.ui.input.pointer;

import java.util.List;

/** The changes of all pointers at one moment, and what kind of event it is (PointerEventType). */
public final class PointerEvent {
    public final List<PointerInputChange> changes;
    public final int type;

    public PointerEvent(List<PointerInputChange> changes, int type) {
        this.changes = changes;
        this.type = type;
    }

    public List<PointerInputChange> getChanges() {
        return changes;
    }
}
