/*
 * Stores a view model in a ComponentActivity's store, recreates the activity, and checks that the
 * same instance comes back uncleared; after pause, stop and destroy, it checks that the model was
 * cleared once, the store is empty and the context holder has let go of its context.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** An activity's view models outlive a configuration change and are cleared when it finishes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WindowCleanupObserverTest {
    static final class Model extends ViewModel {
        /**
         * Counts onCleared calls, so the test can tell both whether and how often clearing
         * happened.
         */
        int clears;

        @Override
        protected void onCleared() {
            clears++;
        }
    }

    @Test
    public void viewModelsSurviveRecreationAndAreClearedOnFinish() {
        ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).setup();
        Model model = new Model();
        controller.get().store().put("main", model);

        // A recreate acts like a configuration change, so the new activity's store must still hold
        // the model.
        controller.recreate();
        assertSame(model, controller.get().store().get("main"));
        assertEquals(0, model.clears);

        // Destroying outside a recreate must clear the model exactly once.
        controller.pause().stop().destroy();
        assertEquals(1, model.clears);
        assertTrue(controller.get().store().entries.isEmpty());
        assertNull(controller.get().contextHolder.context);
    }
}
