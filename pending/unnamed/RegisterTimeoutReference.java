/*
 * Wraps a reference to a register method as a three-argument function that arms a timeout on a
 * select session. The third argument is ignored, and the unit value is always returned.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RegisterTimeoutReference extends FunctionReferenceImpl implements TripleFunction {
    public static final RegisterTimeoutReference INSTANCE = new RegisterTimeoutReference(3, TimestampHolder.class, "register", "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    public RegisterTimeoutReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // unnamed.TripleFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        TimestampHolder p0 = (TimestampHolder) obj;
        SelectSession p1 = (SelectSession) obj2;
        long j = p0.millis;
        UnitSingleton unit = UnitSingleton.INSTANCE;
        // A delay of zero or less needs no timer, so the session's state is set to the unit value
        // at once. Otherwise the handle returned by invokeOnTimeout is kept as the session's
        // disposable.
        if (j <= 0) {
            p1.state = unit;
        } else {
            RunnableAdapter runnable = new RunnableAdapter(3, (Object) p1, p0);
            p1.getClass();
            TaskContext context = p1.context;
            p1.disposable = DelayHelpers.delayOf(context).invokeOnTimeout(j, runnable, context);
        }
        return unit;
    }
}
