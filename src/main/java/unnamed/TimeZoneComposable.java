/*
 * Captures zone, label, context and saved flags so the time zone warning can be called again for a
 * given composer with bit 0 of the flags set.
 */
package unnamed;

import kotlin.Unit;
import java.time.ZoneId;

/**
 * Recomposes the time zone warning; both kinds render the same content.
 */
public final class TimeZoneComposable implements ContentLambda9 {
    public final int kind;
    public final ZoneId zone;
    public final String label;
    public final LocalizedContext context;
    public final int changed;

    /**
     * Argument order matters: i2 is the changed flags and i3 is the kind.
     */
    public TimeZoneComposable(ZoneId zoneId, String str, LocalizedContext localizedContext, int i2, int i3) {
        this.kind = i3;
        this.zone = zoneId;
        this.label = str;
        this.context = localizedContext;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                AutomationScreens.TimezoneWarning(this.zone, this.label, this.context, composer, ComposeConstants2.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                AutomationScreens.TimezoneWarning(this.zone, this.label, this.context, composer, ComposeConstants2.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
