package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * ActionLauncher's kind 8 (an update's launch) and the constructor that fixes it, moved out of ActionLauncher unchanged
 * (12:03 rule): no file builds it, and AppUpdateCoroutine exists nowhere. In ActionLauncher its number falls to the
 * switch's default. It waits here.
 */
final class ActionLauncherPart2 {
    public final ServiceRepository callback;
    public final CoroutineScope scope;
    public final MutableState stateHolder;
    public final Mapper2 action;
    public final int caseIndex;

    /**
     * Always caseIndex 8.
     */
    ActionLauncherPart2(CoroutineScope scope, MutableState stateHolder, ServiceRepository callback, Mapper2 action) {
        super();
        this.caseIndex = 8;
        this.scope = scope;
        this.stateHolder = stateHolder;
        this.callback = callback;
        this.action = action;
    }

    public final Object invoke() {
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
        switch (this.caseIndex) {
            case 8: {
                CoroutineScope scope = this.scope;
                Boolean running = Boolean.TRUE;
                MutableState state = this.stateHolder;
                // Set to true before the launch, so the running state is visible before the
                // coroutine starts.
                state.setValue(running);
                AppUpdateCoroutine coroutine = new AppUpdateCoroutine(this.callback, true, this.action, state, null, 6);
                AudioDispatcher.launch(scope, null, coroutine, 3);
                return unitSingleton;
            }
            default:
                return unitSingleton;
        }
    }
}
