package unnamed;

/**
 * A click remembered for a chip (ActionButton 2's download): running it runs the click it wraps. An event's action
 * (TaggedFunction kind 15) wraps none.
 */
public final class ActionWrapper implements Provider2 {
    public final Provider2 onClick;
    public final int kind;

    public ActionWrapper(Provider2 onClick, int kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    /** An event's action (TaggedFunction kind 15): no click to run. */
    public ActionWrapper(int kind, Event event) {
        this(null, kind);
    }

    @Override
    public Object invoke() {
        if (onClick != null) {
            onClick.invoke();
        }
        return UnitSingleton.INSTANCE;
    }
}
