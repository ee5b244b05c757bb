package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * A motion duration scale (androidx.compose.ui.MotionDurationScale) under the member names its Java implementer
 * MotionScaleProvider gives them: get and minusKey of a Key, fold with a ContentLambda9. A context asks through
 * CoroutineContext's own members, which look the element up by its key.
 */
public interface MotionDurationScale extends androidx.compose.ui.MotionDurationScale {
    FailureCallback get(Key key);

    Object fold(ContentLambda9 operation, Object initial);

    CoroutineContext minusKey(Key key);

    @Override
    default <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return Equality.getElement(this, key);
    }

    @Override
    default <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return operation.invoke(initial, this);
    }

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return Equality.minusElement(this, key);
    }
}
