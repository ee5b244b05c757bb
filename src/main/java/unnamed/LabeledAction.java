package unnamed;

import kotlin.Function;

/**
 * A semantics action as accessibility services see it: an optional label and the function that
 * performs it (a click, an adjustment, a step to the previous or next entry).
 */
public final class LabeledAction {
    public final String label;
    public final Function action;

    public LabeledAction(String label, Function action) {
        this.label = label;
        this.action = action;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LabeledAction)) {
            return false;
        }
        LabeledAction that = (LabeledAction) other;
        return Equality.areEqual(label, that.label) && Equality.areEqual(action, that.action);
    }

    @Override
    public int hashCode() {
        return (label != null ? label.hashCode() : 0) * 31 + (action != null ? action.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AccessibilityAction(label=" + label + ", action=" + action + ')';
    }
}
