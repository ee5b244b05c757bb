package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A restart lambda shared by two composables: kind 11 TailscaleHelpers.RouteChip (a label and a
 * modifier), kind 7 AppHelpers.VoiceActionButton (a mode and the voice state). Each composes its
 * function again with its changed flags spread.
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
        if (kind == 11) {
            TailscaleHelpers.RouteChip((String) first, (Modifier) second, (Composer) composer, spread);
        } else {
            AppHelpers.VoiceActionButton((VoiceButtonMode) first, (uh3) second, (Composer) composer, spread);
        }
        return UnitSingleton.INSTANCE;
    }
}
