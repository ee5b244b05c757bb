/*
 * Dispose handler whose work depends on kind. Kind 0 sets the flag state false and stores a string
 * in HypernovaUtils.lastValue. Any other kind sets the flag true, delivers null to a pending
 * ValueCallback and destroys the WebView.
 */
package unnamed;

import android.webkit.ValueCallback;
import android.webkit.WebView;

public final class WebViewClearAction implements DisposeAction {

    public final int kind;
    public final MutableState flag;
    public final MutableState callback;
    public final MutableState webView;

    public WebViewClearAction(MutableState callback, MutableState flag, MutableState webViewRef, int kind) {

        this.kind = kind;
        // flag takes the first argument and callback the second, crosswise to the parameter names.
        this.flag = callback;
        this.callback = flag;
        this.webView = webViewRef;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                {
                    MutableState $editTextValue = this.flag;
                    $editTextValue.setValue(Boolean.FALSE);

                    String clearedValue = (String) this.callback.getValue();
                    if (clearedValue == null) {
                        // The third state is read only when the second holds null, and getClass
                        // throws if both are null.
                        clearedValue = (String) webView.getValue();
                    }
                    clearedValue.getClass();
                    HypernovaUtils.lastValue = clearedValue;
                    return;
                }
            default:
                {
                    MutableState activeValue = this.flag;
                    activeValue.setValue(Boolean.TRUE);
                    ValueCallback activeClient = (ValueCallback) this.callback.getValue();
                    if (activeClient != null) {
                        // Delivering null completes the pending callback before the view goes
                        // away.
                        activeClient.onReceiveValue(null);
                    }
                    WebView activeWebView = (WebView) webView.getValue();

                    if (activeWebView != null) {
                        // A destroyed WebView must not be used again.
                        activeWebView.destroy();
                    }
                    return;
                }
        }
    }
}
