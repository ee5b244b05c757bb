package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Joins coroutine contexts. */
public final class LangUtils {

    private LangUtils() {
    }

    /** first with the elements of second added; an element of second replaces one with its key. */
    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
