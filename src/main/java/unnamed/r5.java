package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of AppHelpers.VoiceActionButton (kind 7: a mode and the voice state): it
 * composes the function again with its changed flags spread. (Its kind 11, TailscaleHelpers.RouteChip,
 * waits with RouteChip in TailscaleHelpers.2.java.)
 */
public final class r5 implements Function2 {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;

    public r5(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        int spread = ComposeConstants2.updateChangedFlags(changed | 1);
        AppHelpers.VoiceActionButton((VoiceButtonMode) first, (ServiceHolder) second, (Composer) composer, spread);
        return UnitSingleton.INSTANCE;
    }
}
