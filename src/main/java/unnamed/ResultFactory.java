package unnamed;

import java.lang.reflect.Method;
import kotlin.Result;
import kotlin.ResultKt;

/**
 * A failed result in the form a continuation is resumed with, the failure read back, and a value
 * boxed as Kotlin's Result, as a suspend function returning Result hands it on.
 */
public final class ResultFactory {

    private static final Method BOX;

    static {
        try {
            BOX = Result.class.getMethod("box-impl", Object.class);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    private ResultFactory() {
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** The exception of a failed result, Kotlin's or this project's, else null. */
    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof Result.Failure) {
            return ((Result.Failure) result).exception;
        }
        return result instanceof ResultFailure ? ((ResultFailure) result).exception : null;
    }

    /** value (a plain value or a failure) boxed as a Result. */
    public static Object box(Object value) {
        try {
            return BOX.invoke(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
