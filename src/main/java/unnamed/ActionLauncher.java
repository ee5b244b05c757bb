/*
 * Runs one of ten behaviours chosen by caseIndex, all sharing the same scope, state holder,
 * repository and mapper. Cases 0, 6 and 7 pass an ActionArgs to StatusUi.markSeenAndRun, and cases
 * 1 to 5 pass one to StatusUi.markShownAndRun, each with its own fixed code. Case 8 sets the state
 * to true and launches an AppUpdateCoroutine, and any other index launches a CoroutineTaskLambda.
 * The index is fixed when the object is built, and every branch returns the Unit singleton.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class ActionLauncher implements Provider2 {
    public final ServiceRepository callback;
    public final CoroutineScope scope;
    public final MutableState stateHolder;
    public final Mapper2 action;

    /**
     * Fixes caseIndex at 8, the branch that sets the state holder and launches an
     * AppUpdateCoroutine.
     */
    public ActionLauncher(CoroutineScope scope, MutableState stateHolder, ServiceRepository callback, Mapper2 action) {
        super();
        this.caseIndex = 8;
        this.scope = scope;
        this.stateHolder = stateHolder;
        this.callback = callback;
        this.action = action;
    }

    /**
     * The only constructor that takes an explicit caseIndex, so cases 0 through 7 can be reached
     * only through it; any value outside 0 to 8 falls to the default branch.
     */
    public ActionLauncher(ServiceRepository callback, CoroutineScope scope, MutableState stateHolder, Mapper2 action, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.scope = scope;
        this.stateHolder = stateHolder;
        this.action = action;
    }

    public final int caseIndex;

    /**
     * Fixes caseIndex at 9, which no case names, so invoke takes the default branch and launches a
     * CoroutineTaskLambda.
     */
    public ActionLauncher(CoroutineScope scope, ServiceRepository callback, MutableState stateHolder, Mapper2 action) {
        super();
        this.caseIndex = 9;
        this.scope = scope;
        this.callback = callback;
        this.stateHolder = stateHolder;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        int switchCase = this.caseIndex;
        Mapper2 action = this.action;
        MutableState stateHolder = this.stateHolder;
        ServiceRepository callback = this.callback;
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
        switch (switchCase) {
            case 0: {
                CoroutineScope scope = this.scope;
                // Cases 0 to 7 wrap the repository the same way; they differ only in the helper
                // used (seen or shown) and in the third ActionArgs argument.
                StatusUi.markSeenAndRun(scope, stateHolder, action, new ActionArgs(callback, null, 7));
                return unitSingleton;
            }
            case 1: {
                CoroutineScope scope = this.scope;
                StatusUi.markShownAndRun(scope, stateHolder, action, new ActionArgs(callback, null, 4));
                return unitSingleton;
            }
            case 2: {
                CoroutineScope scope = this.scope;
                StatusUi.markShownAndRun(scope, stateHolder, action, new ActionArgs(callback, null, 1));
                return unitSingleton;
            }
            case 3: {
                CoroutineScope scope = this.scope;
                StatusUi.markShownAndRun(scope, stateHolder, action, new ActionArgs(callback, null, 0));
                return unitSingleton;
            }
            case 4: {
                CoroutineScope scope = this.scope;
                StatusUi.markShownAndRun(scope, stateHolder, action, new ActionArgs(callback, null, 2));
                return unitSingleton;
            }
            case 5: {
                CoroutineScope scope = this.scope;
                StatusUi.markShownAndRun(scope, stateHolder, action, new ActionArgs(callback, null, 3));
                return unitSingleton;
            }
            case 6: {
                CoroutineScope scope = this.scope;
                StatusUi.markSeenAndRun(scope, stateHolder, action, new ActionArgs(callback, null, 5));
                return unitSingleton;
            }
            case 7: {
                CoroutineScope scope = this.scope;
                StatusUi.markSeenAndRun(scope, stateHolder, action, new ActionArgs(callback, null, 6));
                return unitSingleton;
            }
            case 8: {
                CoroutineScope scope = this.scope;
                Boolean running = Boolean.TRUE;
                MutableState state = this.stateHolder;
                // The holder is set to TRUE before the launch call, so anything reading it already
                // sees the running state when the coroutine is handed off.
                state.setValue(running);
                // The coroutine receives the same holder that was just set, along with the
                // repository, the mapper and a true flag.
                AppUpdateCoroutine coroutine = new AppUpdateCoroutine(this.callback, true, this.action, state, null, 6);
                AudioDispatcher.launch(scope, null, coroutine, 3);
                return unitSingleton;
            }
            default: {
                CoroutineTaskLambda coroutine = new CoroutineTaskLambda(callback, stateHolder, action, null);
                AudioDispatcher.launch(this.scope, null, coroutine, 3);
                return unitSingleton;
            }
        }
    }
}
