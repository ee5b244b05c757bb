package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A restart lambda shared by three composables of a colour: kind 0 AttachmentUi.LoadingSpinner (the
 * modifier), kind 4 TailscaleHelpers.TargetIcon (the share target), kind 1 AppHelpers.StatusDot (its
 * own constructor). Each composes its function again with its changed flags spread.
 */
public final class ii implements Function2 {
    public final Object subject;
    public final long color;
    public final int changed;
    public final int kind;

    public ii(Object subject, long color, int changed, int kind) {
        this.subject = subject;
        this.color = color;
        this.changed = changed;
        this.kind = kind;
    }

    public ii(long color, Modifier modifier, int changed) {
        this(modifier, color, changed, 1);
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        int spread = ComposeConstants2.updateChangedFlags(changed | 1);
        switch (kind) {
            case 0:
                AttachmentUi.LoadingSpinner(spread, color, (Composer) composer, (Modifier) subject);
                break;
            case 4:
                TailscaleHelpers.TargetIcon((ShareTarget) subject, color, (Composer) composer, spread);
                break;
            default:
                AppHelpers.StatusDot(spread, color, (Composer) composer, (Modifier) subject);
                break;
        }
        return UnitSingleton.INSTANCE;
    }
}
