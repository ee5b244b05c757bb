/*
 * Runs one of two launch paths that share a scope, a Boolean MutableState flag, a repository, a
 * session, two mappers and a key. Which constructor is used fixes mode, and invoke branches on it
 * and always returns the Unit singleton. Mode 0 checks and sets the flag itself before launching a
 * FlowUpdater. Mode 1 builds an AutomationSuspendLambda and leaves the check to
 * SessionUiKt.launchOnceIfUnset.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class ConditionalTask implements Provider2 {
    public final /* synthetic */ int mode;
    public final /* synthetic */ ServiceRepository repository;
    public final /* synthetic */ Session query;
    public final /* synthetic */ String key;
    public final /* synthetic */ CoroutineScope scope;
    public final /* synthetic */ MutableState flag;
    public final /* synthetic */ Mapper2 first;
    public final /* synthetic */ Mapper2 second;

    public /* synthetic */ ConditionalTask(ServiceRepository repository, Session query, String key,
            CoroutineScope scope, MutableState flag, Mapper2 first, Mapper2 second) {
        // The argument order alone separates the constructors: this order gives mode 1.
        mode = 1;
        this.repository = repository;
        this.query = query;
        this.key = key;
        this.scope = scope;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    public /* synthetic */ ConditionalTask(CoroutineScope scope, MutableState flag,
            ServiceRepository repository, Session query, Mapper2 first, Mapper2 second, String key) {
        // This argument order gives mode 0.
        mode = 0;
        this.scope = scope;
        this.flag = flag;
        this.repository = repository;
        this.query = query;
        this.first = first;
        this.second = second;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        UnitSingleton result = UnitSingleton.INSTANCE;
        CoroutineScope scope = this.scope;
        switch (mode) {
            case 0: {
                // Launches the update only once while the flag is unset
                MutableState flag = this.flag;
                if (!((Boolean) flag.getValue()).booleanValue()) {
                    MutableState running = this.flag;
                    // The flag becomes true before the launch, so a second invoke made before the
                    // job runs finds it set and launches nothing. The same state object is passed
                    // to FlowUpdater.
                    running.setValue(Boolean.TRUE);
                    AudioDispatcher.launch$default(scope, null, new FlowUpdater(
                                    repository, query, first, second, key, running, null, 1), 3);
                }
                return result;
            }
            default: {
                AutomationSuspendLambda task = new AutomationSuspendLambda(
                        repository, query, key, null);
                // Mode 1 passes the flag and both mappers along with the built lambda, rather than
                // testing the flag here.
                SessionUiKt.launchOnceIfUnset(scope, this.flag, first, second, task);
                return result;
            }
        }
    }
}
