package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of ElementContinuation, whose suspend body process it enters again; that body is in no file of the first
 * commit and nothing runs it, so it completes at once (its plainest form).
 */
public final class ElementHolder {
    public Object process(Object element, Continuation<? super ElementContinuation> frame) {
        return UnitSingleton.INSTANCE;
    }
}
