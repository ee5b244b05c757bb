/*
 * Exercises StateHolder.reduce on an anonymous StateHolder seeded with one automation, au1, whose
 * last run is r2 at 2000 and whose cached runs hold r2 alone. Reducing the older run r1 leaves r2
 * as the last run. Reducing the newer skipped run r3 replaces it, puts r3 first in the cached runs
 * and sets the skipped count to 1. Removing au1 then empties both the automation list and its
 * cached runs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The automations store (StateHolder.reduce): run updates, cached runs and removal. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AutomationStoreTest {
    /**
     * Builds a run of automation au1 in which only the id, fire time and state vary; every other
     * argument is empty, null, false or zero.
     */
    private static RunRecord run(String id, long firedAt, String state) {
        return new RunRecord(id, "au1", "Nightly", "cron", firedAt, state, null, null, Collections.emptyList(), null, null, null, false,
                Collections.emptyList(), null, null, Collections.emptyList(), 0, null, Collections.emptyList(), null, null, null, 0);
    }

    private static Automation automation(RunRecord lastRun) {
        return new Automation("au1", "Nightly", true, false, null, null, null, 0L, 0L, null, lastRun, 0, null, null, null, null, 0);
    }

    @Test
    public void aLateOlderRunKeepsTheNewerOneAndCachedRunsGetTheNewRunFirst() {
        StateHolder store = new StateHolder() { };
        RunRecord newer = run("r2", 2000L, "done");
        store.setState(new AutomationsState(false, Collections.singletonList(automation(newer)), Collections.emptyList(), false, null, null, null));
        // Cached runs sit in itemsByKey under the automation id, apart from the state's lastRun,
        // so both are seeded.
        store.itemsByKey.put("au1", new AutomationRuns(Collections.singletonList(newer), false, null, 1, 0));

        store.reduce(new DelegatingCallback(run("r1", 1000L, "done")));
        assertSame(newer, store.getState().findAutomation("au1").lastRun);

        RunRecord skipped = run("r3", 3000L, "skipped");
        store.reduce(new DelegatingCallback(skipped));
        assertSame(skipped, store.getState().findAutomation("au1").lastRun);
        AutomationRuns runs = store.getRuns("au1");
        // Each reduced run goes to the front of the cache, so r1, reduced first, sits ahead of the
        // seeded r2 even though r2 fired later, and r3 sits ahead of both.
        assertEquals(Arrays.asList("r3", "r1", "r2"), Arrays.asList(runs.runs.get(0).id, runs.runs.get(1).id, runs.runs.get(2).id));
        // r3 is the only run of the three in the skipped state.
        assertEquals(Integer.valueOf(1), runs.skippedCount);

        store.reduce(new RemoveAutomation("au1"));
        assertEquals(0, store.getState().automations.size());
        assertNull(store.getRuns("au1"));
    }
}
