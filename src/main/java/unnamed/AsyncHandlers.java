/*
 * Creates a Handler through Handler.createAsync for a given Looper. At class load it makes one
 * attempt for the main looper and keeps any failure as a ResultFailure, so class initialization
 * does not throw.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Method;

public abstract class AsyncHandlers {
    static {
        Object lookup;
        try {
            lookup = new IoDispatcher(createAsyncHandler(Looper.getMainLooper()));
        } catch (Throwable t) {
            lookup = new ResultFailure(t);
        }
        IoDispatcher dispatcher = (IoDispatcher) (lookup instanceof ResultFailure ? null : lookup);
    }
    public static final int DEFAULT_VALUE = 0;

    public static final Handler createAsyncHandler(Looper looper) {
        try {
            Class<?>[] paramTypes = new Class[1];
            paramTypes[0] = Looper.class;
            // Reflection is used because createAsync exists only on newer Android releases; if the
            // method is missing, NoSuchMethodException comes out through rethrow.
            Method method = Handler.class.getDeclaredMethod("createAsync", paramTypes);
            Object result = method.invoke(null, looper);
            // Throws NullPointerException if the call returned null, rather than returning a null
            // Handler.
            result.getClass();
            return (Handler) result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static volatile Choreographer choreographer;
}
