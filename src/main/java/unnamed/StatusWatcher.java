/*
 * invoke forwards to handle. handle takes an AutomationRun, scans its steps in list order, and
 * then either stores a ValuePair of the run and the step index in watchedFor or launches a
 * FlowUpdater in scope. Unit is returned either way.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import java.time.ZoneId;
import java.util.Iterator;

/**
 * Looks for the first failed or stopped step of a run. When enabled and that step is not the first one,
 * the run and the step index are stored; otherwise the run is refreshed in the background.
 */
public final class StatusWatcher implements Lambda1 {
    public final boolean enabled;
    public final MutableState watchedFor;
    public final CoroutineScope scope;
    public final ApiRepository api;
    public final Function1 onBack;
    public final LocalizedContext localized;
    public final ZoneId zone;

    public StatusWatcher(boolean enabled, MutableState watchedFor, CoroutineScope scope, ApiRepository api,
            Function1 onBack, LocalizedContext localized, ZoneId zone) {
        this.enabled = enabled;
        this.watchedFor = watchedFor;
        this.scope = scope;
        this.api = api;
        this.onBack = onBack;
        this.localized = localized;
        this.zone = zone;
    }

    @Override
    public final Object invoke(Object value) {
        return handle(value);
    }

    public final Object handle(Object value) {
        AutomationRun run = (AutomationRun) value;
        Iterator iterator = run.steps.iterator();
        // index stops at the first step whose state is "failed" or "stopped", or becomes -1 when
        // no step matches.
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            RunStep step = (RunStep) iterator.next();
            if (Equality.areEqual(step.state, "failed") || Equality.areEqual(step.state, "stopped")) {
                break;
            }
            index++;
        }
        Integer failedIndex = index;
        if (index < 0) {
            failedIndex = null;
        }
        // Example: a first step in any other state followed by a failed one gives index 1, which
        // is stored when enabled; a failing first step gives 0 and, like no match or a disabled
        // watcher, leads to the refresh.
        if (enabled && failedIndex != null && failedIndex.intValue() > 0) {
            ValuePair failure = new ValuePair(run, failedIndex);
            watchedFor.setValue(failure);
        } else {
            FlowUpdater updater = new FlowUpdater(this.api, run, null, onBack, this.localized, zone, null, 9);
            LaunchHelpers.launch(scope, null, updater, 3);
        }
        return Unit.INSTANCE;
    }
}
