package unnamed;

/**
 * A lambda by kind. 3: a restart that composes ColorUtils.SimpleLayout again with the same modifier and content. 23: the
 * lazy layout's measure block (ComposeLambdaHolder body 0), which a subcompose layout hands its state and the
 * constraints: the measure policy (second) measures with the item factory (first).
 */
public final class l3 implements zs0 {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;

    public l3(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public l3(int kind, Object first, Object second) {
        this(0, kind, first, second);
    }

    @Override
    public Object h(Object composer, Object changed) {
        if (kind == 23) {
            return ((pe1) second).measure(new LazyLayoutScope((sd1) first, (SubcomposeLayoutState) composer), (Long) changed);
        }
        ColorUtils.SimpleLayout((Modifier) first, (zs0) second, (Composer) composer, ComposeConstants2.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
