/*
 * A no-argument action over two mutable states, with its kind picking the effect. Kind 0 clears
 * valueState and increments a counter in webViewState. Kind 1 applies the mapper stored in
 * valueState to webViewState's value. Kinds 2 and 3 clear valueState and reload the stored
 * WebView. Any other kind stores false and clears webViewState.
 */
package unnamed;

import android.webkit.WebView;

public final class WebViewTask implements Provider2 {
    public final MutableState valueState;
    public final MutableState webViewState;
    public final int kind;

    public WebViewTask(MutableState stateHolder, MutableState stateHolder2, int i) {
        this.kind = i;
        this.valueState = stateHolder;
        this.webViewState = stateHolder2;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
        MutableState stateHolder = this.webViewState;
        MutableState stateHolder2 = this.valueState;
        switch (i) {
            case 0:
                stateHolder2.setValue(null);
                // webViewState must hold a Number; it goes up by one, so 3 becomes 4 and each call
                // stores a new value.
                stateHolder.setValue(Integer.valueOf(((Number) stateHolder.getValue()).intValue() + 1));
                return unitSingleton;
            case 1:
                Mapper2 action2 = (Mapper2) stateHolder2.getValue();
                // Nothing runs when no mapper is stored.
                if (action2 != null) {
                    action2.map((Keyed) stateHolder.getValue());
                }
                return unitSingleton;
            case 2:
                stateHolder2.setValue(null);
                // valueState is cleared before the reload, and a null WebView skips the reload.
                WebView webView = (WebView) stateHolder.getValue();
                if (webView != null) {
                    webView.reload();
                }
                return unitSingleton;
            case 3:
                // Same steps as kind 2.
                stateHolder2.setValue(null);
                WebView webView2 = (WebView) stateHolder.getValue();
                if (webView2 != null) {
                    webView2.reload();
                }
                return unitSingleton;
            default:
                // Stores false in valueState and null in webViewState.
                stateHolder2.setValue(Boolean.FALSE);
                stateHolder.setValue(null);
                return unitSingleton;
        }
    }
}
