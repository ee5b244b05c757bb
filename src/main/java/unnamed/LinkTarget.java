package unnamed;

/**
 * Where the preview page's "open in browser" goes (ActionRunner3 mode 13): the page's URL is opened as it stands, and
 * one on the origin of baseUrl gets query resolved against it (TailscaleHelpers.resolveUrl) first.
 */
public class LinkTarget {
    public final String baseUrl;
    public final String query;

    public LinkTarget(String baseUrl, String query) {
        this.baseUrl = baseUrl;
        this.query = query;
    }
}
