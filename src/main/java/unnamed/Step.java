/*
 * Immutable step pairing an id with an optional guard condition and a required action, which is
 * also handed to the SettingsEntry base. Equality, hashing and the string form use only id, guard
 * and action.
 */
package unnamed;

public final class Step extends SettingsEntry {
    public final String id;
    public final StepCondition guard;
    public final Action action;
    /** The action under the name ActionCatalog.newSessionRequest reads it by. */
    public final Action kind;
    /** The id under the name the step pickers read it by (ActionTask2 kind 8, ActionTask's selection). */
    public final String value;

    public Step(String id, StepCondition guard, Action action) {
        super(action);
        action.getClass();
        this.id = id;
        this.guard = guard;
        this.action = action;
        this.kind = action;
        this.value = id;
    }

    /**
     * The id is always kept from the original. Mask bits 2 and 4 reuse the original guard and
     * action, so mask 6 returns a copy equal to the original.
     */
    public static Step copy$default(Step step, StepCondition guard, Action action, int i) {
        String id = step.id;
        if ((i & 2) != 0) {
            guard = step.guard;
        }
        if ((i & 4) != 0) {
            action = step.action;
        }
        step.getClass();
        action.getClass();
        return new Step(id, guard, action);
    }

    public static Step copy(Step step, StepCondition guard, Action action, int i) {
        return copy$default(step, guard, action, i);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Step)) {
            return false;
        }
        Step step = (Step) o;
        // id is compared directly and must be non-null; guard may be null.
        return id.equals(step.id) && Equality.q(guard, step.guard) && Equality.q(action, step.action);
    }

    @Override
    public final int hashCode() {
        int id = (this.id.hashCode() * 31) + (guard == null ? 0 : guard.hashCode());
        return action.hashCode() + (id * 31);
    }

    @Override
    public final String toString() {
        return "Step(id=" + id + ", guard=" + guard + ", action=" + action + ")";
    }
}
