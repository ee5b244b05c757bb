package unnamed;

/**
 * Where the preview page's "open in browser" goes (ActionRunner3 mode 13; the toolbar names it BrowserTarget): a page
 * on the origin of baseUrl, the computer's address as the app reaches it, is moved onto query, the base address the
 * browser is to open it at (TailscaleHelpers.resolveUrl keeps its path, query and fragment); any other page opens as it is.
 */
public class LinkTarget {
    public final String baseUrl;
    public final String query;

    public LinkTarget(String baseUrl, String query) {
        this.baseUrl = baseUrl;
        this.query = query;
    }
}
