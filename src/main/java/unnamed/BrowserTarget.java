package unnamed;

/**
 * Where the project preview's open-in-browser sends a page (ComposeLambda2's preview toolbar, ActionRunner3 13), under the
 * name the toolbar gives it: a LinkTarget (the paired computer's address, whose origin a preview URL is matched against).
 */
public final class BrowserTarget extends LinkTarget {
    public BrowserTarget(String baseUrl, String query) {
        super(baseUrl, query);
    }
}
