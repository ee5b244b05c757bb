/*
 * Holds the arguments for one ChatPanelKt.renderUsageSection call and replays that call whenever h
 * is invoked with a Composer as its first argument, returning Unit.
 */
package unnamed;

import kotlin.Unit;

public final class StatusUpdateAction implements zs0 {
    public final String title;
    public final UsageBound icon;
    public final String subtitle;
    public final Modifier style;
    public final String source;
    public final String target;
    public final int width;
    public final int height;

    public StatusUpdateAction(String str, UsageBound imageVector, String str2, Modifier modifier, String str3, String str4, int i, int i2) {
        this.title = str;
        this.icon = imageVector;
        this.subtitle = str2;
        this.style = modifier;
        this.source = str3;
        this.target = str4;
        this.width = i;
        this.height = i2;
    }

    @Override // unnamed.zs0
    public final Object h(Object obj, Object obj2) {
        Composer composerImpl = (Composer) obj;
        ((Integer) obj2).intValue();
        // width is not a size here: it is ORed with 1 and turned into the changed flags by
        // updateChangedFlags, while height is passed unchanged as the final argument; obj2 must be
        // an Integer or the cast above throws.
        int flags = ComposeConstants2.updateChangedFlags(this.width | 1);
        ChatPanelKt.renderUsageSection(this.title, this.icon, this.subtitle, this.style, this.source, this.target, composerImpl, flags, this.height);
        return Unit.INSTANCE;
    }
}
