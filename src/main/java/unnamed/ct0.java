package unnamed;

import kotlin.jvm.functions.Function5;

/** A function of five arguments (Kotlin's Function5); k runs it. */
public interface ct0 extends Function5 {

    Object k(Object first, Object second, Object third, Object fourth, Object fifth);

    @Override
    default Object invoke(Object first, Object second, Object third, Object fourth, Object fifth) {
        return k(first, second, third, fourth, fifth);
    }
}
