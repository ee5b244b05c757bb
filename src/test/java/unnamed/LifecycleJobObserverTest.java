package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** An activity's coroutine scope lives exactly as long as the activity (MainActivity's lifecycle scope). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LifecycleJobObserverTest {
    @Test
    public void theScopeIsCancelledWhenTheActivityIsDestroyed() {
        ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).create();
        Lifecycle lifecycle = controller.get().lifecycleRegistry;
        CompletableJob job = JobKt.Job(null);
        // Added after ON_CREATE, as MainActivity's scope is: it is brought up to the current state.
        lifecycle.addObserver(new LifecycleJobObserver(lifecycle, job));
        controller.start().resume().pause().stop();
        assertFalse(job.isCancelled());
        controller.destroy();
        assertTrue(job.isCancelled());
    }
}
