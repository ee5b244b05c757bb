/*
 * Keeps all seven arguments of one WebhookTokenSection call, zone and now included, so a replay
 * draws the section with the same values and not with fresh ones.
 */
package unnamed;

import java.time.ZoneId;

import kotlin.jvm.functions.Function2;

/** Runs HypernovaUiHelpers.WebhookTokenSection again with the same arguments when its group recomposes on its own (both of its exits). */
public final class DateRangeLambda implements Function2 {
    private final ServiceRepository service;
    private final WebhookTrigger trigger;
    private final String secret;
    private final LocalizedContext ts;
    private final ZoneId zone;
    private final long now;
    private final int changed;

    public DateRangeLambda(ServiceRepository service, WebhookTrigger trigger, String secret, LocalizedContext ts, ZoneId zone, long now, int changed, int kind) {
        this.service = service;
        this.trigger = trigger;
        this.secret = secret;
        this.ts = ts;
        this.zone = zone;
        this.now = now;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The saved flags get their low bit set and pass through updateChangedFlags. The composer
        // handed in carries the replayed call, and changedArg is never read.
        HypernovaUiHelpers.WebhookTokenSection(service, trigger, secret, ts, zone, now, (Composer) composer, ComposeConstants2.updateChangedFlags(changed | 1));
        return UnitSingleton.INSTANCE;
    }
}
