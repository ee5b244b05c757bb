/*
 * Adds a BackDispatcherObserver to a ComponentActivity's lifecycle before creation. It checks that
 * the Registration it was given receives a BackCallbackRegistration only once the activity is
 * created. That registration holds the activity's OnBackInvokedDispatcher and is not yet
 * registered. Invoking its callback runs the fallback passed to Registration, counted here by an
 * AtomicInteger.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** An activity's back dispatcher takes the window's once the activity is created; a completed back with no handler runs the fallback. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BackDispatcherObserverTest {
    @Test
    public void theDispatcherIsTakenOnCreateAndABackRunsTheFallback() {
        ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class);
        ComponentActivity activity = controller.get();
        AtomicInteger backs = new AtomicInteger();
        Registration registration = new Registration(backs::incrementAndGet);
        activity.getLifecycle().addObserver(new BackDispatcherObserver(registration, activity));
        // Still null before create: adding the observer alone hands out no dispatcher.
        assertNull(registration.input);
        controller.create();
        BackCallbackRegistration input = registration.input;
        assertSame(activity.getOnBackInvokedDispatcher(), input.dispatcher);
        assertFalse(input.registered);
        input.callback.onBackInvoked();
        assertEquals(1, backs.get());
    }
}
