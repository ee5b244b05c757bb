/*
 * Lifecycle listener for a web view session, sharing two mutable values and two revision counters
 * with its creator. On create, only if the enabled flag is false, it sets the flag true, resets
 * the version counter to 0 and adds one to the problem counter. On destroy it clears the flag,
 * runs hn.close() in the connected WebView if one is set, then detaches the web view and closes
 * and drops the session client.
 */
package unnamed;

import android.webkit.WebView;

public final class CloseWebViewOnEvent implements EventListener {
    public final WebSession session;
    public final MutableValue enabledState;
    public final MutableValue connectedState;
    public final RevisionCounter versionState;
    public final RevisionCounter problemState;

    public CloseWebViewOnEvent(WebSession session, MutableValue enabledState, MutableValue connectedState, RevisionCounter versionState, RevisionCounter problemState) {
        this.session = session;
        this.enabledState = enabledState;
        this.connectedState = connectedState;
        this.versionState = versionState;
        this.problemState = problemState;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        WebSession session = this.session;
        MutableValue enabledState = this.enabledState;
        MutableValue connectedState = this.connectedState;
        RevisionCounter versionState = this.versionState;
        RevisionCounter problemState = this.problemState;
        // Events other than create and destroy leave all state as it is.
        switch (event) {
            case ON_CREATE:
                // A repeated create while already enabled changes nothing, so the counters move
                // only on a false-to-true switch.
                if (!((Boolean) enabledState.getValue()).booleanValue()) {
                    enabledState.setValue(Boolean.TRUE);
                    versionState.set(0);
                    // Adds one rather than setting a fixed number, so each re-enable leaves a
                    // value different from the one before.
                    problemState.set(problemState.get() + 1);
                    break;
                }
                break;
            case ON_DESTROY:
                enabledState.setValue(Boolean.FALSE);
                WebView webView = (WebView) connectedState.getValue();
                if (webView != null) {
                    webView.evaluateJavascript("hn.close()", null);
                }
                // Clearing the web view and closing and nulling the client happen under
                // session.lock, so code holding the same lock sees either both done or neither.
                synchronized (session.lock) {
                    session.webView = null;
                    SessionClient sessionClient = session.client;
                    if (sessionClient != null) {
                        sessionClient.close();
                    }
                    session.client = null;
                }
                break;
        }
    }
}
