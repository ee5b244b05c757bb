package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** A nested scroll dispatcher: coroutineScope is the scope its fling calls run in. */
public class NestedScrollDelegate {
    public CoroutineScope coroutineScope;
}
