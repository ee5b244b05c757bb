/*
 * Single modifier element: apply calls the operation once with the initial value and this element,
 * and accepts returns the predicate's answer for this element.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface UiModifierElement extends Modifier {
    @Override
    default Object apply(Function2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    default boolean accepts(Function1 predicate) {
        return ((Boolean)predicate.invoke(this)).booleanValue();
    }
}
