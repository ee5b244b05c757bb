/*
 * Binds one result key to a ResultRegistry across lifecycle events. ON_START registers this key's
 * callback and contract, then delivers any result already waiting for the key. ON_STOP removes the
 * callback mapping, and ON_DESTROY unregisters the key. Other events do nothing.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SavedStateObserver
implements EventListener {
    public final ResultRegistry pending;
    public final String key;
    public final ResultCallback callback;
    public final ResultContract restorer;

    public SavedStateObserver(ResultRegistry registry, String string, ResultCallback composer, ResultContract converter) {
        this.pending = registry;
        this.key = string;
        this.callback = composer;
        this.restorer = converter;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycle, LifecycleEvent event) {
        LifecycleEvent fgEvent = LifecycleEvent.ON_START;
        ResultRegistry pendingRestores = this.pending;
        String string = this.key;
        if (fgEvent == event) {
            Map map = pendingRestores.keyToCallback;
            Bundle bundle = pendingRestores.pendingResults;
            LinkedHashMap restored = pendingRestores.parsedPendingResults;
            ResultCallback resultCallback;
            ResultContract itemUtils;
            // The callback is registered before any waiting result is delivered, so the key is
            // already mapped while delivery runs.
            map.put(string, new ServicePair(resultCallback = this.callback, itemUtils = this.restorer));
            // An already parsed result is removed before delivery, so it reaches the callback only
            // once.
            if (restored.containsKey(string)) {
                Object object = restored.get(string);
                restored.remove(string);
                resultCallback.onResult(object);
            }
            // A raw record stored in the bundle is removed, then parsed through the contract from
            // its code and data. When both a parsed result and a raw record exist, the parsed one
            // is delivered first.
            ResultRecord record = (ResultRecord) AgentComposables.getParcelableFromBundle(string, bundle);
            if (record != null) {
                bundle.remove(string);
                int code = record.code;
                resultCallback.onResult(itemUtils.parseResult(code, record.data));
                return;
            }
        } else {
            if (LifecycleEvent.ON_STOP == event) {
                pendingRestores.keyToCallback.remove(string);
                return;
            }
            if (LifecycleEvent.ON_DESTROY == event) {
                pendingRestores.unregister(string);
            }
        }
    }
}
