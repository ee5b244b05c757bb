package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine context's element under the name MotionScaleProvider's get gives it back as, and with the members
 * SessionContextElement implements: fold with a Lambda2, get and minusKey of an ElementKey, and whether it is active.
 * A context asks through CoroutineContext's own members, which look the element up by its key.
 */
public interface FailureCallback extends CoroutineContext.Element {
    Object fold(Lambda2 operation, Object initial);

    FailureCallback get(ElementKey key);

    @Override
    ElementKey getKey();

    boolean isActive();

    CoroutineContext minusKey(ElementKey key);

    @Override
    default <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return Equality.get(this, key);
    }

    @Override
    default <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return operation.invoke(initial, this);
    }

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return Equality.minusKey(this, key);
    }
}
