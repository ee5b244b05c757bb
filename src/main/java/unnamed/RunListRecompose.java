/*
 * Holds every argument of one RunList call so the composer can run it again; invoke is that rerun,
 * passing the held values back unchanged, with the stored changed flags given their low bit and
 * put through updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** HypernovaUiUtils.RunList's restart: composes it again with the arguments it was called with and changed | 1. */
public final class RunListRecompose implements Function2 {
    public final ApiRepository apiRepository;
    public final RunRecord run;
    public final Automation automation;
    public final LocalizedContext strings;
    public final long now;
    public final TextTarget opener;
    public final Modifier modifier;
    /**
     * The caller's changed flags, kept as they were; the rerun sets bit 0, so 4 becomes 5 and 5
     * stays 5.
     */
    public final int changed;

    public RunListRecompose(ApiRepository apiRepository, RunRecord run, Automation automation, LocalizedContext strings, long now, TextTarget opener, Modifier modifier, int changed) {
        this.apiRepository = apiRepository;
        this.run = run;
        this.automation = automation;
        this.strings = strings;
        this.now = now;
        this.opener = opener;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        HypernovaUiUtils.RunList(apiRepository, run, automation, strings, now, opener, modifier, (Composer) composer, ComposeConstants2.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
