package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The empty modifier. apply returns initial unchanged, accepts is always true, and andThen returns
 * the other modifier, so chaining onto it adds nothing.
 */
public final class ModifierCompanion implements EmptyReducer
{
    public static final ModifierCompanion INSTANCE;
    /** INSTANCE, as ColorUtils names it. */
    public static final ModifierCompanion instance;

    static {
        INSTANCE = new ModifierCompanion();
        instance = INSTANCE;
    }

    @Override
    public final Object apply(final Function2 operation, final Object initial) {
        return initial;
    }

    @Override
    public final boolean accepts(final Function1 predicate) {
        return true;
    }

    @Override
    public final Modifier andThen(final Modifier other) {
        return other;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }

    /** The outline of shape stroked as the stroke says (its width and colour), drawn with the modifier's content. */
    public static Modifier border(Modifier modifier, BorderStrokes.Stroke stroke, ShapeSpec shape) {
        return Borders.border(modifier, stroke.width, stroke.color, shape);
    }

    public static int roundToInt(float value) {
        return Math.round(value);
    }
}
