/*
 * Provider whose kind, fixed at construction, selects what invoke returns: random numbers or
 * UUIDs, new mutable states seeded with true, false, "recent", 0L or null, helper objects, a frame
 * dispatcher tied to the main looper, or the Unit singleton. A few kinds produce no value and end
 * in an exception instead. Kinds that allocate build a new object on every call, so each caller
 * gets its own state.
 */
package unnamed;

import kotlin.Unit;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.UUID;

public final class DefaultValueProvider implements Provider2 {
    public final int kind;

    public DefaultValueProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // nextInt(2147418112) gives 0 to 2147418111; adding 65536 moves the range to 65536
                // through 2147483647, so the result is never below 65536 and never overflows.
                return RandomBase.random.nextInt(2147418112) + 65536;
            case 1:
                return UUID.randomUUID().toString();
            case 2:
                return AwakeUiKt.createMutableState(Boolean.TRUE);
            case 3:
                return AwakeUiKt.createMutableState(Boolean.FALSE);
            case 4:
                return AwakeUiKt.createMutableState("recent");
            case 5:
                return AwakeUiKt.createMutableState(null);
            case 6:
                return new BreathingSampler();
            case 7:
                // If fail returns, throw null raises a NullPointerException, so kinds 7 to 11
                // never yield a value.
                CompositionLocals.fail("LocalConfiguration");
                throw null;
            case 8:
                CompositionLocals.fail("LocalContext");
                throw null;
            case 9:
                CompositionLocals.fail("LocalImageVectorCache");
                throw null;
            case 10:
                CompositionLocals.fail("LocalResourceIdCache");
                throw null;
            case 11:
                CompositionLocals.fail("LocalView");
                throw null;
            case 12:
                return UUID.randomUUID();
            case 13: {
                // reading the shared test tag config makes sure it is initialized
                TestTagConfig testTagConfig = TestTags.INSTANCE;
                return "DEFAULT_TEST_TAG";
            }
            case 14: {
                // Same read as kind 13; this kind yields false.
                TestTagConfig testTagConfig = TestTags.INSTANCE;
                return Boolean.FALSE;
            }
            case 15:
                return UUID.randomUUID();
            case 16: {
                Object companion = FrameDispatcher.companion;
                Choreographer choreographer;
                // On the main thread Choreographer.getInstance returns the main looper's
                // choreographer directly.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    choreographer = Choreographer.getInstance();
                } else {
                    // off the main thread the choreographer is fetched by blocking on the main dispatcher
                    DefaultDispatcher defaultDispatcher = DispatcherDefaults.DEFAULT;
                    choreographer = (Choreographer) AudioDispatcher.runBlocking(IoDispatchers.IO, new NoiseShaderProvider(2, null, 0));
                }
                // The async handler is bound to the main looper whatever thread runs this code.
                Handler handler = Handler.createAsync(Looper.getMainLooper());
                FrameDispatcher frameDispatcher = new FrameDispatcher(choreographer, handler);
                // The value returned is what bindFrameCallback makes from the dispatcher and its
                // frame callback.
                return Equality.bindFrameCallback(frameDispatcher, frameDispatcher.frameCallback);
            }
            case 17: {
                ValueMapper sharedMapper = MapperDefaults.SHARED;
                return UnitSingleton.INSTANCE;
            }
            case 18:
                return AwakeUiKt.createMutableState(null);
            case 19:
                return new ValueMapper(12);
            case 20:
                return AwakeUiKt.createMutableState(0L);
            case 21:
                return AwakeUiKt.createMutableState(null);
            case 22:
                return AwakeUiKt.createMutableState(Boolean.FALSE);
            case 23: {
                RegistryValue registryValue = RegistryDefaults.DEFAULT;
                return UnitSingleton.INSTANCE;
            }
            case 24:
                // Kinds 24 and 25 have no default and always throw IllegalStateException.
                throw new IllegalStateException("No Opener");
            case 25:
                throw new IllegalStateException("No app scope");
            case 26:
                // Kind 26 yields another provider, of kind 23, whose invoke returns the Unit
                // singleton.
                return new DefaultValueProvider(23);
            case 27:
                return new ValueMapper(13);
            case 28:
                return AwakeUiKt.createMutableState(Boolean.FALSE);
            // Any kind outside 0 to 28 gets a mutable state holding null, the same as kinds 5, 18
            // and 21.
            default:
                return AwakeUiKt.createMutableState(null);
        }
    }
}
