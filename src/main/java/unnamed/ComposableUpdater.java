/*
 * Composition callback that re-runs ChatComposables.Caption with the stored tag; both kinds do the
 * same thing. The changed argument is unboxed but not used, and the saved flags get their lowest
 * bit set before ComposeFlags.update passes them on.
 */
package unnamed;

public final class ComposableUpdater implements ContentLambda9 {
    public final int kind;
    public final String tag;
    public final int flags;

    public ComposableUpdater(int flags, int kind, String tag) {
        this.kind = kind;
        this.tag = tag;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
        int flags = this.flags;
        switch (kind) {
            case 0:
                ((Integer) changed).intValue();
                String tag = this.tag;
                ChatComposables.Caption(tag, (Composer) composer, ComposeFlags.update(flags | 1));
                return unitSingleton;
            default:
                ((Integer) changed).intValue();
                String tag2 = this.tag;
                ChatComposables.Caption(tag2, (Composer) composer, ComposeFlags.update(flags | 1));
                return unitSingleton;
        }
    }
}
