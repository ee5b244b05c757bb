/*
 * Wraps a Composer as both an items source and a coroutine-context element keyed by KEY. Items and
 * the active flag are read from the composer on each call. The context operations pass this
 * element to Equality helpers.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import java.util.List;

public final class SessionContextElement implements ItemsSource, FailureCallback {
    /**
     * One key shared by every instance and returned by getKey.
     */
    public static final TaggedObject KEY = new TaggedObject(19);
    public final Composer composer;

    public SessionContextElement(Composer composer) {
        this.composer = composer;
    }

    @Override // unnamed.ItemsSource
    public final List getItems(Integer integer) {
        return this.composer.getItemList();
    }

    @Override // unnamed.FailureCallback
    public final Object fold(Lambda2 zs, Object obj) {
        // Calls the lambda with the accumulator first and this element second.
        return zs.invoke(obj, this);
    }

    @Override // unnamed.FailureCallback
    public final FailureCallback get(ElementKey elementKey) {
        return Equality.get(this, elementKey);
    }

    @Override // unnamed.FailureCallback
    public final ElementKey getKey() {
        return KEY;
    }

    @Override // unnamed.FailureCallback
    public final boolean isActive() {
        return this.composer.active;
    }

    @Override // unnamed.FailureCallback
    public final CoroutineContext minusKey(ElementKey elementKey) {
        return Equality.minusKey(this, elementKey);
    }

    @Override // unnamed.FailureCallback
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return Equality.plus(this, coroutineContext);
    }
}
