package unnamed;

import androidx.compose.ui.MotionDurationScale;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * A motion duration scale (MotionDurationScale, as Kotlin files import it under this name) under the letters its
 * Java implementer SimpleScalar names the members by: A the scale factor, r get and z minusKey (of a z70 key), p plus,
 * u fold. A context asks with MotionDurationScale.Key, which get and minusKey compare with the element's own key.
 */
public interface qs1 extends MotionDurationScale, y70 {
    float A();

    y70 r(z70 key);

    CoroutineContext p(CoroutineContext context);

    CoroutineContext z(z70 key);

    Object u(Function2 operation, Object initial);

    @Override
    default float getScaleFactor() {
        return A();
    }

    @Override
    default CoroutineContext.Element get(CoroutineContext.Key key) {
        return Equality.E(this, key);
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return p(context);
    }

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key key) {
        return Equality.P(this, key);
    }

    @Override
    default Object fold(Object initial, Function2 operation) {
        return u(operation, initial);
    }
}
