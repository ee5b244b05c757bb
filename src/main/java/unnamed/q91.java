package unnamed;

import kotlin.jvm.functions.Function1;

/** Clip and toggle modifiers under the short name the screens call them by. */
public abstract class q91 {
    /** Clips the content to the shape (Padding2.clip). */
    public static Modifier q(Modifier modifier, ShapeSpec shape) {
        return Padding2.clip(modifier, shape);
    }

    /** A toggleable item: a click hands onValueChange the opposite of value, when enabled. */
    public static Modifier X(Modifier modifier, boolean value, CompositionHolder interactionSource, boolean enabled,
            SemanticRole role, Function1 onValueChange) {
        return FocusTraversalUtils.clickable(modifier, interactionSource, enabled, null, role, () -> {
            onValueChange.invoke(!value);
            return kotlin.Unit.INSTANCE;
        }, 0);
    }
}
