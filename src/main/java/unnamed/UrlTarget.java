package unnamed;

/** A text link's target that is a web address (ActionTask labels 6 and 7 open url in a browser). */
public final class UrlTarget extends LinkTarget {
    public final String url;

    public UrlTarget(String url) {
        super(url, null);
        this.url = url;
    }
}
