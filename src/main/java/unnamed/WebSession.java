package unnamed;

import android.webkit.WebView;

/**
 * A web page's session as CloseWebViewOnEvent ends it: the page's WebView and its connection (client), changed together
 * under lock.
 */
public final class WebSession {
    public final Object lock = new Object();
    public WebView webView;
    public SessionClient client;
}
