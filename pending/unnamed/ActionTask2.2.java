package unnamed;

import android.view.View;

/**
 * ActionTask2's kinds that no file builds, moved out of ActionTask2.invoke unchanged (the move rule; data session,
 * Dec 15): 5 (a view's attach listener and tracker entry removed together: AttachListener and FloatMath.getTracker exist
 * nowhere) and 8 (a step's choice: Step has no value). Files build kinds 1, 3 and 6; in ActionTask2 these numbers fall
 * to the switch's default. They wait here.
 */
final class ActionTask2Part2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionTask2Part2(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final Object invoke() {
        int k = this.kind;
        UnitSingleton unit = UnitSingleton.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (k) {
            case 5: {
                View view = (HostView) first;
                AttachListener listener = (AttachListener) second;
                Unreachable tracker = (Unreachable) third;
                // The listener and the tracker entry are removed together, so neither outlives the
                // other.
                view.removeOnAttachStateChangeListener(listener);
                FloatMath.getTracker(view).items.remove(tracker);
                return unit;
            }
            case 8: {
                Mapper2 cb = (Mapper2) first;
                String selected = (String) second;
                Step step = (Step) third;
                // Choosing the value that is already selected passes null, which clears the
                // selection.
                cb.map(Equality.isEqual(selected, step.value) ? null : step.value);
                return unit;
            }
        }
        return null;
    }
}
