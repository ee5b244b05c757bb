package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A function of three arguments (Kotlin's Function3). Some implementations name it map (the floating update card,
 * UpdateStatusContent): each implementation gives one of the two, and the other hands on to it.
 */
public interface Mapper3 extends Function3 {
    @Override
    default Object invoke(Object first, Object second, Object third) {
        return map(first, second, third);
    }

    default Object map(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }
}
