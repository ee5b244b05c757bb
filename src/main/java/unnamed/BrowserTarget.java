package unnamed;

/**
 * Where the project preview's open-in-browser sends a page (ComposeLambda2's preview toolbar, ActionRunner3 13): the
 * paired computer's address, whose origin a preview URL is matched against.
 */
public final class BrowserTarget {
    public final String baseUrl;

    public BrowserTarget(String baseUrl) {
        this.baseUrl = baseUrl;
    }
}
