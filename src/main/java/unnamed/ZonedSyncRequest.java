/*
 * Holds the arguments of one AutomationScreens.showTriggerCard call in final fields and replays
 * them, with the Composer handed to invoke, each time invoke runs. invoke returns Unit.INSTANCE so
 * the object fits a Kotlin function type that returns Unit.
 */
package unnamed;

import kotlin.Unit;
import java.time.ZoneId;
import java.util.Set;

public final class ZonedSyncRequest implements ContentLambda9 {
    public final ServiceRepository source;
    public final AccountName config;
    public final ZoneId zone;
    public final long timeout;
    public final LocalizedContext session;
    public final String label;
    public final Mapper2 onSuccess;
    public final Mapper2 onFailure;
    public final ActionCallback policy;
    public final boolean retryable;
    public final String tag;
    public final String key;
    public final Set flags;

    /**
     * Every field is assigned as given with no validation, so a null here reaches showTriggerCard
     * only when invoke runs.
     */
    public ZonedSyncRequest(ServiceRepository source, AccountName config, ZoneId zone, long timeout,
            LocalizedContext session, String label, Mapper2 onSuccess, Mapper2 onFailure,
            ActionCallback policy, boolean retryable, String tag, String key, Set flags, int change) {
        this.source = source;
        this.config = config;
        this.zone = zone;
        this.timeout = timeout;
        this.session = session;
        this.label = label;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.policy = policy;
        this.retryable = retryable;
        this.tag = tag;
        this.key = key;
        this.flags = flags;
    }

    // Synthetic lambda: invoke(Composer,int)
    @Override
    public Object invoke(Object composer, Object change) {
        // A non-Composer argument fails here with ClassCastException, and a null change fails the
        // following getClass call with NullPointerException before the card is shown.
        Composer composer2 = (Composer) composer;
        ((Integer) change).getClass();
        // The changed flags passed on come from a fixed constant run through
        // ComposeConstants2.updateChangedFlags, not from the change argument.
        AutomationScreens.showTriggerCard(
                this.source,
                this.config,
                this.zone,
                this.timeout,
                this.session,
                this.label,
                this.onSuccess,
                this.onFailure,
                this.policy,
                this.retryable,
                this.tag,
                this.key,
                this.flags,
                composer2,
                ComposeConstants2.updateChangedFlags(0x6000001));
        return Unit.INSTANCE;
    }
}
