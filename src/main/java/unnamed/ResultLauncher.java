/*
 * Looks up the request code the registry gave key, marks key as launched, then asks the registry
 * to start the request. A key with no request code throws before anything changes, and a launch
 * that throws takes key out of launchedKeys again.
 */
package unnamed;

/** Launches the request registered under key; the answer comes back through the registry. */
public final class ResultLauncher {
    public final ResultRegistry registry;
    public final String key;
    public final ResultContract contract;
    public final int kind;

    public ResultLauncher(ResultRegistry registry, String key, ResultContract contract, int kind) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.kind = kind;
    }

    public final void launch(Object input) {
        Integer requestCode = (Integer) registry.keyToRc.get(key);
        if (requestCode == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract "
                    + contract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
        }
        // Marked before onLaunch, so dispatchResult hands the answer to the key's callback and
        // unregister keeps the key's request code while the request is out.
        registry.launchedKeys.add(key);
        try {
            registry.onLaunch(requestCode, contract, input);
        } catch (RuntimeException e) {
            registry.launchedKeys.remove(key);
            throw e;
        }
    }
}
