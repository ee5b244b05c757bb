package unnamed;

import android.util.Log;

/** What a coroutine's uncaught failure is handed to (ExceptionHandlerElement): LOGGING writes it to the log. */
public final class Handlers {
    public static final Mapper2 LOGGING = failure -> {
        Log.e("Hypernova", "Uncaught coroutine failure", (Throwable) failure);
        return UnitSingleton.INSTANCE;
    };

    private Handlers() {
    }
}
