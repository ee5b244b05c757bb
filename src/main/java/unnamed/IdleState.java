/*
 * A single shared UpdateState meaning nothing is in progress; it prints as Idle.
 */
package unnamed;

/** Nothing is going on. */
public final class IdleState implements UpdateState {
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
    }

    @Override
    public String toString() {
        return "Idle";
    }
}
