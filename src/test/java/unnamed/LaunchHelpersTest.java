/*
 * Drives LaunchHelpers.launch with a hand-written suspend lambda, Waiter, which records its start
 * and its end and suspends on a 60-second delay in between. With the unconfined dispatcher the
 * lambda starts inside launch, so the log can be checked at once; cancelling the scope then ends
 * the job before the delay finishes. With the main dispatcher the start waits until the
 * Robolectric main looper is idled. Its immediate variant runs at once, because the test already
 * runs on the main thread.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A block launched as the entry points launch theirs runs, waits, and ends with its scope; on the
 * main dispatcher it runs on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LaunchHelpersTest {

    /** A suspend lambda of the project's kind: notes its start, waits a minute, notes its end. */
    static final class Waiter extends IndexedItem implements Function2 {
        /**
         * Every frame made from this lambda shares this list, so entries from any copy land in the
         * one list the test holds.
         */
        final List<String> log;
        /**
         * Resume point: 0 before the delay, 1 after it.
         */
        int label;
        /**
         * Set on the frame that actually runs, not on the lambda passed to launch.
         */
        Thread startedOn;

        Waiter(List<String> log, Continuation completion) {
            super(2, completion);
            this.log = log;
        }

        /**
         * Links the template lambda to the new frame, so the test can read the frame's startedOn
         * through lambda.frame.
         */
        Waiter(List<String> log, Continuation completion, Waiter lambda) {
            this(log, completion);
            lambda.frame = this;
        }

        Waiter frame;

        @Override
        public Object invoke(Object scope, Object completion) {
            // Builds a fresh frame through create and starts it with Unit as the first result.
            return ((Waiter) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public Continuation create(Continuation completion, Object value) {
            // Each start gets its own frame carrying the shared log, with the completion as the
            // frame's continuation.
            return new Waiter(log, completion, this);
        }

        @Override
        public Object invokeSuspend(Object result) {
            // Rethrows when the frame is resumed with a failure, such as cancellation during the
            // delay.
            ResultKt.throwOnFailure(result);
            if (label == 0) {
                log.add("started");
                startedOn = Thread.currentThread();
                // Set before suspending, so a resume skips the start block and goes straight to
                // the end.
                label = 1;
                // If delay suspends, control returns to the caller. The frame comes back into this
                // method after 60 s, or with an exception on cancellation.
                if (DelayKt.delay(60_000L, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            }
            log.add("finished");
            return Unit.INSTANCE;
        }
    }

    @Test
    public void launchedBlockRunsAndIsCancelledWithItsScope() {
        List<String> log = new ArrayList<>();
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        // The unconfined dispatcher runs the lambda inside this call up to the suspending delay.
        Job job = LaunchHelpers.launch(scope, null, new Waiter(log, null), 3);

        assertEquals(Arrays.asList("started"), log);
        assertTrue(job.isActive());

        // Cancellation resumes the delay with a CancellationException that throwOnFailure
        // rethrows, so "finished" is never logged.
        CoroutineScopeKt.cancel(scope, null);

        assertTrue(job.isCancelled());
        assertTrue(job.isCompleted());
        assertEquals(Arrays.asList("started"), log);
    }

    @Test
    public void mainDispatcherRunsBlocksOnTheMainLooper() {
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(TaskFactory.supervisor());
        List<String> posted = new ArrayList<>();
        Waiter lambda = new Waiter(posted, null);
        LaunchHelpers.launch(scope, MainDispatchers.current, lambda, 2);
        // Nothing has run yet, because the main dispatcher posts the start to the main looper.
        assertEquals(Arrays.asList(), posted);

        // Idling the main looper runs the posted start.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("started"), posted);
        // The frame ran, not the lambda passed to launch, so the thread is read from lambda.frame.
        assertEquals(Looper.getMainLooper().getThread(), lambda.frame.startedOn);

        List<String> immediate = new ArrayList<>();
        // The immediate dispatcher runs the block inside launch, because the test already runs on
        // the main thread.
        LaunchHelpers.launch(scope, MainDispatchers.current.getImmediate(), new Waiter(immediate, null), 2);
        assertEquals(Arrays.asList("started"), immediate);
        // Cancels the delays both blocks are still suspended in.
        CoroutineScopeKt.cancel(scope, null);
    }
}
