package unnamed;

import java.util.List;

/** The shared items copied into the app's cache: their content URIs, and how many failed or were too big. */
public final class ShareResult {
    public final List uris;
    public final int failed;
    public final int tooBig;

    public ShareResult(List uris, int failed, int tooBig) {
        this.uris = uris;
        this.failed = failed;
        this.tooBig = tooBig;
    }
}
