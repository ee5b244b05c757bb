package unnamed;

/** The composition locals a composition context gives when it provides none (TaskBehavior.getState): a is the empty map. */
public final class h40 {
    public static final t52 a = CompositionLocalMap.EMPTY;

    private h40() {
    }
}
