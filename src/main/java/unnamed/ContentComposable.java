/*
 * Composable content lambda that captures everything the session renderer needs and, on each
 * invocation, hands those values with the given composer to ColorUtils.renderSession.
 */
package unnamed;

import kotlin.Unit;

public final class ContentComposable implements ContentLambda9 {
    public final ServiceRepository repository;
    public final RunRecord run;
    public final RunState state;
    public final LocalizedContext context;
    public final SummaryContext summary;
    public final long now;
    public final TextTarget target;
    public final ConfigField config;
    public final ActionCallback callback;

    public ContentComposable(ServiceRepository repository, RunRecord run, RunState state, LocalizedContext context, SummaryContext summary, long now, TextTarget target, ConfigField config, ActionCallback callback, int i) {
        this.repository = repository;
        this.run = run;
        this.state = state;
        this.context = context;
        this.summary = summary;
        this.now = now;
        this.target = target;
        this.config = config;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed flags come from a fixed constant, so the incoming integer argument is
        // unboxed but plays no part; every invocation passes the same flags.
        ColorUtils.renderSession(this.repository, this.run, this.state, this.context, this.summary, this.now, this.target, this.config, this.callback, composer, ComposeConstants2.updateChangedFlags(32769));
        return Unit.INSTANCE;
    }
}
