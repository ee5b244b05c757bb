package unnamed;

public final class LabeledSource {
    public final PairingIdentity handler;
    public final String label;
    public final RouteType source;
    public final SafeLazy state;
    public final String tag;
    public final HttpClientConfig config;

    public LabeledSource(String label, RouteType source, HttpClientConfig config, String tag, PairingIdentity handler) {
        this.label = label;
        this.source = source;
        this.config = config;
        this.tag = tag;
        this.handler = handler;
        // state is created last because DispatchCallable receives this, so every other field is
        // already assigned.
        this.state = new SafeLazy(new DispatchCallable(3, this));
    }
}
