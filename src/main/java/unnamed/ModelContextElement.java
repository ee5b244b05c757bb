/*
 * Coroutine context element with one static KEY built as UsageModel(27); each instance is given
 * its key explicitly.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class ModelContextElement extends AbstractCoroutineContextElement {
    public static final UsageModel KEY;

    static {
        KEY = new UsageModel(27);
    }

    public ModelContextElement(CoroutineContext.Key key) {
        super(key);
    }
}
