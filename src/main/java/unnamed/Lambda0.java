package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A function of no argument (Kotlin's Function0). It is a Provider2 too, as the glasses screen hands its remembered Lambda0
 * blocks (a saveable state's first value, a button's click) to helpers that take a Provider2.
 */
public interface Lambda0 extends Function0, Provider2 {
}
