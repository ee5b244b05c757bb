package unnamed;

import kotlin.Unit;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import java.util.UUID;

/**
 * Kinds of DefaultValueProvider that nothing in the first commit constructs (23 only through kind 26, which nothing
 * constructs either) and whose missing names exist nowhere, moved out of that file unchanged (lead decisions, Dec 15 12:03
 * and 17:18): 16, the carried main-thread frame dispatcher (FrameDispatcher, DispatcherDefaults, IoDispatchers: the
 * composer's effect context and kotlinx's dispatchers run the app, lead decision 10:35), 17 (MapperDefaults) and 23
 * (RegistryDefaults). They wait here; DefaultValueProvider's switch sends those numbers to its default.
 */
public final class DefaultValueProvider2 {
    public final int kind;

    public DefaultValueProvider2(int kind) {
        this.kind = kind;
    }

    public final Object invoke() {
        switch (kind) {
            case 16: {
                Object companion = FrameDispatcher.companion;
                Choreographer choreographer;
                // Choreographer.getInstance is bound to the calling thread's looper, so only the
                // main thread can take it directly.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    choreographer = Choreographer.getInstance();
                } else {
                    // off the main thread the choreographer is fetched by blocking on the main dispatcher
                    DefaultDispatcher defaultDispatcher = DispatcherDefaults.DEFAULT;
                    choreographer = (Choreographer) AudioDispatcher.runBlocking(IoDispatchers.IO, new NoiseShaderProvider(2, null, 0));
                }
                // The handler always posts to the main looper, whichever thread builds the
                // dispatcher.
                Handler handler = Handler.createAsync(Looper.getMainLooper());
                FrameDispatcher frameDispatcher = new FrameDispatcher(choreographer, handler);
                return Equality.bindFrameCallback(frameDispatcher, frameDispatcher.frameCallback);
            }
            case 17: {
                // As in case 13, reading the static field initializes its class before Unit is
                // returned.
                ValueMapper sharedMapper = MapperDefaults.SHARED;
                return UnitSingleton.INSTANCE;
            }
            case 23: {
                RegistryValue registryValue = RegistryDefaults.DEFAULT;
                return UnitSingleton.INSTANCE;
            }
        }
        return null;
    }
}
