package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The timed wait KindedFunction's timed-wait kind (which nothing builds) launches on a StreamService: its node, the
 * time, the continuation and the mode, as the line builds it. No first-commit file shows the wait it runs on that
 * node (TimedWaitCoroutine.kt's function runs on another receiver), so it does nothing (lead 13:20: plainest form).
 */
public final class TimedWaitCoroutine implements Function2 {
    public final StreamService service;
    public final long millis;
    public final int mode;

    public TimedWaitCoroutine(StreamService service, long millis, kotlin.coroutines.Continuation continuation, int mode) {
        this.service = service;
        this.millis = millis;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return UnitSingleton.INSTANCE;
    }
}
