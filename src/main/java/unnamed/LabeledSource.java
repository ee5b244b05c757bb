/*
 * Describes one connection route. label, handler and tag go to the CertConfig superclass and are
 * also kept here, and state is a SafeLazy over a DispatchCallable of kind 3 bound to this object.
 */
package unnamed;

public final class LabeledSource extends CertConfig {
    public final PairingIdentity handler;
    public final String label;
    public final RouteType source;
    public final SafeLazy state;
    public final String tag;
    public final HttpClientConfig config;
    /** The route's key as the screens name it ("local", "tailscale", "remote"; ComposeLambda3's update card). */
    public final String transport;

    public LabeledSource(String label, RouteType source, HttpClientConfig config, String tag, PairingIdentity handler) {
        super(label, handler, tag);
        this.label = label;
        this.source = source;
        this.config = config;
        this.tag = tag;
        this.handler = handler;
        // Locale.ROOT keeps the lower-casing the same whatever the device locale is.
        this.transport = source.name().toLowerCase(java.util.Locale.ROOT);
        this.state = new SafeLazy(new DispatchCallable(3, this));
    }
}
