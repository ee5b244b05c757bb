/*
 * Captures the arguments of one seam call and replays them whenever it is invoked with a composer,
 * adding only the changed flags. The composer comes from the first invoke argument; the second is
 * a boxed integer that is null-checked and otherwise ignored.
 */
package unnamed;

public final class TaskInvoker implements ContentLambda9 {
    public final String prompt;
    public final Modifier client;
    public final String model;
    public final ButtonTone options;
    public final long timeout;
    public final String systemPrompt;
    public final boolean stream;
    public final boolean tools;
    public final boolean cache;
    public final ContentLambda9 next;
    public final int maxTokens;
    public final int retries;

    public TaskInvoker(String prompt, Modifier client, String model, ButtonTone options, long timeout, String systemPrompt, boolean stream, boolean tools, boolean cache, ContentLambda9 next, int maxTokens, int retries) {
        this.prompt = prompt;
        this.client = client;
        this.model = model;
        this.options = options;
        this.timeout = timeout;
        this.systemPrompt = systemPrompt;
        this.stream = stream;
        this.tools = tools;
        this.cache = cache;
        this.next = next;
        this.maxTokens = maxTokens;
        this.retries = retries;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int changed;
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The changed flags come from maxTokens with its lowest bit forced on, so maxTokens 8
        // gives updateChangedFlags(9); retries is passed separately as the last argument.
        changed = ComposeConstants2.updateChangedFlags(this.maxTokens | 1);
        LinkComposablesKt.seam(this.prompt, this.client, this.model, this.options, this.timeout, this.systemPrompt, this.stream, this.tools, this.cache, this.next, composer, changed, this.retries);
        return UnitSingleton.INSTANCE;
    }
}
