/*
 * Keeps the arguments of one MiscUtils.AutomationTabSection call so that, when invoked with a
 * composer, it makes that same call again with those arguments.
 */
package unnamed;

/** The restart of an automation's tab (MiscUtils.AutomationTabSection): the same call again, with its arguments. */
public final class TabsContent implements ContentLambda9 {
    public final ServiceRepository repository;
    public final String automationId;
    public final boolean noRetry;
    public final UiAction onBack;
    public final TextTarget openSession;
    /**
     * The changed flags of the call being restarted; invoke reuses these rather than its own
     * changed argument.
     */
    public final int changed;

    public TabsContent(ServiceRepository repository, String automationId, boolean noRetry, UiAction onBack, TextTarget openSession, int changed) {
        this.repository = repository;
        this.automationId = automationId;
        this.noRetry = noRetry;
        this.onBack = onBack;
        this.openSession = openSession;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Bit 1 is set on the stored flags before ComposeConstants2.updateChangedFlags turns them
        // into the value passed on.
        MiscUtils.AutomationTabSection(repository, automationId, noRetry, onBack, openSession, (Composer) composer,
                ComposeConstants2.updateChangedFlags(this.changed | 1));
        return UnitSingleton.INSTANCE;
    }
}
