/*
 * Stores one RunsSection call's eight arguments and its changed flags so invoke can compose the
 * section again: the repository, automation, both contexts, time, retry switch, session opener and
 * prompt-edit callback go back as they were, with only the flags altered.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** HypernovaUiUtils.RunsSection's restart: composes it again with the arguments it was called with and changed | 1. */
public final class RunsSectionContent implements Function2 {
    public final ServiceRepository repository;
    public final Automation automation;
    public final LocalizedContext localizedContext;
    public final SummaryContext summaryContext;
    public final long now;
    public final boolean noRetry;
    public final TextTarget openSession;
    public final Mapper2 onPromptEdit;
    public final int changed;

    public RunsSectionContent(ServiceRepository repository, Automation automation, LocalizedContext localizedContext, SummaryContext summaryContext,
            long now, boolean noRetry, TextTarget openSession, Mapper2 onPromptEdit, int changed) {
        this.repository = repository;
        this.automation = automation;
        this.localizedContext = localizedContext;
        this.summaryContext = summaryContext;
        this.now = now;
        this.noRetry = noRetry;
        this.openSession = openSession;
        this.onPromptEdit = onPromptEdit;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // changed | 1 sets bit 0 and keeps the rest, so 4 is passed on as 5 before
        // updateChangedFlags; the composer argument is cast to Composer, so any other object fails
        // with a ClassCastException.
        int flags = ComposeConstants2.updateChangedFlags(changed | 1);
        HypernovaUiUtils.RunsSection(repository, automation, localizedContext, summaryContext, now, noRetry, openSession, onPromptEdit, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
