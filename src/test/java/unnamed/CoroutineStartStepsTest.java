package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;

/** HypernovaUiHelpers' coroutine start steps, as CancellableCoroutine2.start runs a block through them. */
public class CoroutineStartStepsTest {
    /** A completion that keeps what it was resumed with. */
    private static final class Completion implements Continuation<Object> {
        final CoroutineContext context;
        Object result;

        Completion(CoroutineContext context) {
            this.context = context;
        }

        @Override
        public CoroutineContext getContext() {
            return context;
        }

        @Override
        public void resumeWith(Object result) {
            this.result = result;
        }
    }

    /** A block that answers with its receiver and keeps the continuation it ran with. */
    private static final class Block implements ContentLambda9 {
        Object continuation;

        @Override
        public Object invoke(Object receiver, Object continuation) {
            this.continuation = continuation;
            return "ran on " + receiver;
        }
    }

    @Test
    public void aStartedBlockRunsOnItsReceiverAndResumesTheCompletionInAnyContext() {
        for (CoroutineContext context : new CoroutineContext[] {EmptyCoroutineContext.INSTANCE, Dispatchers.getUnconfined()}) {
            Completion completion = new Completion(context);
            Completion receiver = new Completion(context);
            Block block = new Block();
            Continuation stub = HypernovaUiHelpers.chainInterceptor(receiver, completion, block);
            Continuation started = HypernovaUiHelpers.getOrCreateDelegate(stub);
            assertSame(started, HypernovaUiHelpers.getOrCreateDelegate(stub));
            Equality.startCoroutineCancellable(started, UnitSingleton.INSTANCE);
            assertEquals("ran on " + receiver, completion.result);
        }
    }

    @Test
    public void anInvokedBlockAnswersAtOnceThroughAStubThatResumesTheCompletion() {
        Completion completion = new Completion(Dispatchers.getUnconfined());
        Block block = new Block();
        assertEquals("ran on x", HypernovaUiHelpers.invokeWith(block, "x", completion));
        ((Continuation) block.continuation).resumeWith("later");
        assertEquals("later", completion.result);
    }
}
