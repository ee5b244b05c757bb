/*
 * Builds an ActionHandle by hand with a float converter, a starting vector and an end callback,
 * then cancels it. The callback reads the handle through a one-element array, because the lambda
 * has to refer to the handle before the constructor has returned. The test needs it to read false,
 * so cancel must clear active before the callback runs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;

/** An animation's scope: cancelling it ends the animation before its callback sees it. */
public class AnimationStateTest {
    /** A float animated as a one-component vector. */
    private static final ScreenPair FLOAT_CONVERTER = new ScreenPair(
            value -> new AnimationVector1D((Float) value),
            vector -> ((AnimationVector1D) vector).value);

    @Test
    public void cancelledScopeIsInactiveWhenItsCallbackRuns() {
        // Starts true, so the test also fails if the callback never runs.
        AtomicBoolean activeInCallback = new AtomicBoolean(true);
        ActionHandle[] handle = new ActionHandle[1];
        handle[0] = new ActionHandle(0f, FLOAT_CONVERTER, new AnimationVector1D(2f), 0L, 1f, 100L, () -> {
            activeInCallback.set((Boolean) handle[0].active.getValue());
            return kotlin.Unit.INSTANCE;
        });
        // Checked before cancelling: the current vector holds the 2f it was given.
        assertEquals(2f, handle[0].current.valueAt(0), 0f);
        handle[0].cancel();
        assertFalse(activeInCallback.get());
    }
}
