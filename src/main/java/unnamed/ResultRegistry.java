package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Random;

/**
 * Activity results by key. Each key that registers gets a request code of its own; a result that
 * arrives while its key has no callback waits in parsedPendingResults or pendingResults.
 */
public abstract class ResultRegistry {
    public final LinkedHashMap rcToKey = new LinkedHashMap();
    public final LinkedHashMap keyToRc = new LinkedHashMap();
    /** The lifecycle observers of each key. */
    public final LinkedHashMap keyToContainers = new LinkedHashMap();
    public final ArrayList launchedKeys = new ArrayList();
    public final LinkedHashMap keyToCallback = new LinkedHashMap();
    public final LinkedHashMap parsedPendingResults = new LinkedHashMap();
    public final Bundle pendingResults = new Bundle();

    /** Starts the request for requestCode, e.g. with startActivityForResult. */
    public abstract void onLaunch(int requestCode, ResultContract contract, Object input);

    /**
     * Hands a result to the key that asked for it: to its callback when it has one and launched the
     * request, otherwise into pendingResults until it has. False when requestCode is not the registry's.
     */
    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = (String) rcToKey.get(requestCode);
        if (key == null) return false;
        ServicePair callback = (ServicePair) keyToCallback.get(key);
        if (callback != null && launchedKeys.contains(key)) {
            callback.first.onResult(callback.second.parseResult(resultCode, data));
            launchedKeys.remove(key);
        } else {
            parsedPendingResults.remove(key);
            pendingResults.putParcelable(key, new ResultRecord(resultCode, data));
        }
        return true;
    }

    /** Gives key a request code, unless it has one; codes start above the 16 bits apps use themselves. */
    public final void registerKey(String key) {
        if (keyToRc.get(key) != null) return;
        Random random = new Random();
        int requestCode;
        do {
            requestCode = random.nextInt(2147418112) + 65536;
        } while (rcToKey.containsKey(requestCode));
        rcToKey.put(requestCode, key);
        keyToRc.put(key, requestCode);
    }

    /** Forgets key: its request code, its callback, any result still waiting and its observers. */
    public final void unregister(String key) {
        if (!launchedKeys.contains(key)) {
            Object requestCode = keyToRc.remove(key);
            if (requestCode != null) rcToKey.remove(requestCode);
        }
        keyToCallback.remove(key);
        if (parsedPendingResults.containsKey(key)) {
            Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": " + parsedPendingResults.get(key));
            parsedPendingResults.remove(key);
        }
        if (pendingResults.containsKey(key)) {
            Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": " + pendingResults.get(key));
            pendingResults.remove(key);
        }
        ObserverGroup group = (ObserverGroup) keyToContainers.remove(key);
        if (group != null) {
            for (Object observer : group.observers) {
                group.lifecycle.removeObserver((EventListener) observer);
            }
            group.observers.clear();
        }
    }
}
