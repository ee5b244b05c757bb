package unnamed;

/**
 * A tap as an accessibility action runs it (LambdaDispatcher kind 7, a custom action's ActionItem): kind 0 runs the
 * wrapped provider and answers true, the action handled. Kind 1 is a scrollable state over a delta consumer
 * (ExpandIconLambda kind 1, its WebChromeStateUpdater 3): a delta dispatched to it goes to the consumer, which answers
 * what it took.
 */
public final class ProviderWrapper implements Provider2, ScrollStateProvider {
    public final Provider2 provider;
    public final int kind;
    public final Mapper2 consumer;

    public ProviderWrapper(Provider2 provider, int kind) {
        this.provider = provider;
        this.kind = kind;
        this.consumer = null;
    }

    public ProviderWrapper(Mapper2 consumer) {
        this.provider = null;
        this.kind = 1;
        this.consumer = consumer;
    }

    @Override
    public Object invoke() {
        provider.invoke();
        return Boolean.TRUE;
    }

    @Override
    public float dispatchRawDelta(float delta) {
        return ((Number) consumer.map(delta)).floatValue();
    }
}
