/*
 * Re-runs ColorUtils.BoxedContent with the modifier, content state and content captured at
 * construction whenever the composer calls h.
 */
package unnamed;

/** A restart lambda by kind. 6: composes ColorUtils.BoxedContent again with the same arguments. */
public final class bb implements zs0 {
    public final Modifier modifier;
    public final u63 contentState;
    public final e30 content;
    public final int changed;
    public final int kind;

    public bb(Modifier modifier, u63 contentState, e30 content, int changed, int kind) {
        this.modifier = modifier;
        this.contentState = contentState;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object h(Object composer, Object changed) {
        // Passes the stored flags with bit 1 set rather than h's changed argument; h does not
        // branch on kind.
        ColorUtils.BoxedContent(modifier, contentState, content, (Composer) composer, ComposeConstants2.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
