/*
 * Adapts two composable calls to a two-argument function, with kind choosing the call. The
 * Modifier constructor sets kind 0, which renders AgentComposables.SwitchKnob. The String
 * constructor sets kind 1, which renders ChatComposables.BuildStatusLine. invoke receives the
 * Composer and an Integer and always returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposeCallback implements Function2 {

    /**
     * Set only by the constructors, to 0 or 1. invoke sends every value other than 0 to the
     * status-line branch.
     */
    public final int kind;
    public final Object content;
    public final int flags;
    public final boolean flag;

    public ComposeCallback(boolean flag, Modifier modifier, int flags) {
        this.kind = 0;
        this.flag = flag;
        this.content = modifier;
        this.flags = flags;
    }

    public ComposeCallback(int flags, String content, boolean flag) {
        this.kind = 1;
        this.content = content;
        this.flag = flag;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        final int kind = this.kind;
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        final int flags = this.flags;
        final boolean flag = this.flag;
        final Object content = this.content;
        switch(kind) {
            case 0:
                Modifier modifier = (Modifier) content;
                Composer composer1 = (Composer) p1;
                ((Integer) p2).getClass();
                // The stored flags always have their lowest bit set before going through
                // updateChangedFlags; for example, flags 6 becomes 7.
                AgentComposables.SwitchKnob(flag, modifier, composer1, ComposeConstants2.updateChangedFlags(flags | 1));
                return unit;
            default:
                String content2 = (String) content;
                Composer composer2 = (Composer) p1;
                ((Integer) p2).getClass();
                ChatComposables.BuildStatusLine(content2, flag, composer2, ComposeConstants2.updateChangedFlags(flags | 1));
                return unit;
        }
    }

}
