/*
 * Relays WebView callbacks into shared state: load progress as a fraction, the page title and the
 * pending file-chooser callback, and starts file choosing through LauncherBridge.
 * onShowFileChooser holds one pending callback at a time. It answers any earlier one with null,
 * stores the new one, then launches the chooser intent.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class WebChromeHandler extends WebChromeClient {
    public final LauncherBridge fileChooser;
    /**
     * Holds the ValueCallback of the chooser now in progress, or null after a failed launch.
     */
    public final tu1 filePathCallback;
    public final ScaleState progress;
    public final tu1 title;

    public WebChromeHandler(ScaleState scaleState, tu1 titleState, LauncherBridge launcherBridge, tu1 callbackState) {
        this.progress = scaleState;
        this.title = titleState;
        this.fileChooser = launcherBridge;
        this.filePathCallback = callbackState;
    }

    @Override // android.webkit.WebChromeClient
    public final void onProgressChanged(WebView webView, int i) {
        webView.getClass();
        // Float division maps progress 0 to 100 onto 0.0 to 1.0; for example, 45 becomes 0.45f.
        // Integer division would give 0 until the page finished.
        this.progress.setScale(i / 100.0f);
    }

    @Override // android.webkit.WebChromeClient
    public final void onReceivedTitle(WebView webView, String str) {
        webView.getClass();
        this.title.setValue(str);
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onShowFileChooser(WebView webView, ValueCallback valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        webView.getClass();
        valueCallback.getClass();
        fileChooserParams.getClass();
        tu1 callbackState = this.filePathCallback;
        // Cancel a chooser that is still pending before starting a new one
        ValueCallback pending = (ValueCallback) callbackState.getValue();
        if (pending != null) {
            pending.onReceiveValue(null);
        }
        callbackState.setValue(valueCallback);
        try {
            LauncherBridge launcherBridge = this.fileChooser;
            Intent createIntent = fileChooserParams.createIntent();
            createIntent.getClass();
            launcherBridge.launch(createIntent);
            // Returning true tells WebView that the result will arrive later through the stored
            // callback.
            return true;
        } catch (ActivityNotFoundException e) {
            // No activity can handle the intent, so the stored callback is cleared and answered
            // with null before returning true, since this handler has already answered it.
            callbackState.setValue(null);
            valueCallback.onReceiveValue(null);
            return true;
        }
    }
}
