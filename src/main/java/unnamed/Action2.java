package unnamed;

import kotlin.jvm.functions.Function1;

/** A function of one argument (Kotlin's Function1); map runs it. */
public interface Action2 extends Function1<Object, Object> {

    Object map(Object value);

    @Override
    default Object invoke(Object value) {
        return map(value);
    }
}
