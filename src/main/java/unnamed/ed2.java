package unnamed;

import java.util.List;

/**
 * The rows of a session's MCP servers (ActionHandler4 kind 27, kind 1 here): each server (an IdentifiedText) a chip of
 * its text, whose tap hands its id to onReveal (the caller's revealed names).
 */
public final class ed2 implements Lambda4 {
    public final List items;
    public final Mapper2 onReveal;
    public final int kind;

    public ed2(List items, Mapper2 onReveal, int kind) {
        this.items = items;
        this.onReveal = onReveal;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Per-argument change flags, asked of the composer where the caller left them unknown, as the list rows do.
        if ((changed & 0x6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            changed |= composer.changed(((Number) index).intValue()) ? 32 : 16;
        }
        if (composer.shouldExecute(changed & 1, (changed & 0x93) != 0x92)) {
            IdentifiedText server = (IdentifiedText) items.get(((Number) index).intValue());
            composer.startReplaceGroup(-1302546870);
            Provider2 reveal = () -> onReveal.map(server.getId());
            LinkComposablesKt.chip(server.getText(), reveal, null, ButtonStyle.Outline, 40.0f, null, false, composer, 27648, 100);
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitSingleton.INSTANCE;
    }
}
