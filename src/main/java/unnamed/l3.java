package unnamed;

/** A restart lambda by kind. 3: composes ColorUtils.SimpleLayout again with the same modifier and content. */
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

    @Override
    public Object h(Object composer, Object changed) {
        ColorUtils.SimpleLayout((Modifier) first, (zs0) second, (Composer) composer, ComposeConstants2.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
