package unnamed;

/** A click remembered for a chip (ActionButton 2's download): running it runs the click it wraps. */
public final class ActionWrapper implements Provider2 {
    public final Provider2 onClick;
    public final int kind;

    public ActionWrapper(Provider2 onClick, int kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onClick.invoke();
        return UnitSingleton.INSTANCE;
    }
}
