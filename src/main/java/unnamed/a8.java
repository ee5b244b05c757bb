/*
 * Re-runs ColorUtils.DialogHost with the dismiss callback, properties and content captured at
 * construction whenever the composer calls h.
 */
package unnamed;

/** A restart lambda by kind. 0: composes ColorUtils.DialogHost again with the same arguments. */
public final class a8 implements zs0 {
    public final Provider2 onDismiss;
    public final RenderSettings properties;
    public final e30 content;
    public final int changed;
    public final int kind;

    public a8(Provider2 onDismiss, RenderSettings properties, e30 content, int changed, int kind) {
        this.onDismiss = onDismiss;
        this.properties = properties;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object h(Object composer, Object changed) {
        // Passes the stored flags with bit 1 set, not h's changed argument; kind is never read
        // here.
        ColorUtils.DialogHost(onDismiss, properties, content, (Composer) composer, ComposeConstants2.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
