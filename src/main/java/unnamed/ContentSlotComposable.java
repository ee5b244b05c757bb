/*
 * Holds the arguments for a runs section and, when invoked with a composer, forwards them
 * unchanged to MiscUtils.RunsSection.
 */
package unnamed;

public final class ContentSlotComposable implements ContentLambda9 {

    public final long timeMillis;
    public final TextTarget textTarget;
    public final ServiceRepository repository;
    public final Mapper2 onSelect;
    public final Automation automation;
    public final LocalizedContext localizedContext;
    public final SummaryContext summaryContext;
    public final boolean flag;

    public ContentSlotComposable(
            ServiceRepository repository,
            Automation automation,
            LocalizedContext localizedContext,
            SummaryContext summaryContext,
            long timeMillis,
            boolean flag,
            TextTarget textTarget,
            Mapper2 onSelect,
            int ignoredTag) {
        this.repository = repository;
        this.automation = automation;
        this.localizedContext = localizedContext;
        this.summaryContext = summaryContext;
        this.timeMillis = timeMillis;
        this.flag = flag;
        this.textTarget = textTarget;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The cast throws ClassCastException if the caller passes anything other than a Composer.
        Composer c = (Composer) composer;
        ((Integer) changed).getClass();
        // The flags passed to RunsSection come from updateChangedFlags on the constant 4097, not
        // from the changed argument. That argument is only cast to Integer, so a null changed
        // throws NullPointerException before anything is drawn.
        int flags = ComposeConstants2.updateChangedFlags(4097);
        MiscUtils.RunsSection(repository, automation, localizedContext, summaryContext, timeMillis, flag, textTarget, onSelect, c, flags);
        return UnitSingleton.INSTANCE;
    }
}
