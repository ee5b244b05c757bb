package unnamed;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;

/**
 * The terminal page's client (Continuation2 2): the page is loaded from https://appassets.androidplatform.net/, which
 * stands for the app's own assets, so a request to that host is answered from the assets (a missing one is not found);
 * any other request goes to the network as usual.
 */
public final class WebClient extends WebViewClient {
    static final String ASSETS_HOST = "appassets.androidplatform.net";

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        Uri url = request.getUrl();
        if (!"https".equals(url.getScheme()) || !ASSETS_HOST.equals(url.getHost()) || url.getPath() == null) {
            return null;
        }
        String path = url.getPath().substring(1);
        try {
            InputStream data = view.getContext().getAssets().open(path);
            return new WebResourceResponse(URLConnection.guessContentTypeFromName(path), null, data);
        } catch (IOException e) {
            return new WebResourceResponse("text/plain", null, 404, "Not Found", null, null);
        }
    }
}
