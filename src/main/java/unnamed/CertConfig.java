package unnamed;

/**
 * What a page of the computer is trusted by (ProjectWebViewClient): the base URL of the route it comes through, the
 * client certificate offered there, and the pin of the computer's server certificate (null where none is pinned).
 * RouteProber's route (LabeledSource) is one.
 */
public class CertConfig {
    public final String baseUrl;
    public final ClientCert clientCert;
    public final String pinnedHost;

    public CertConfig(String baseUrl, ClientCert clientCert, String pinnedHost) {
        this.baseUrl = baseUrl;
        this.clientCert = clientCert;
        this.pinnedHost = pinnedHost;
    }
}
