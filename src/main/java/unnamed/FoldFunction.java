package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Fold step of ComposedTransform.toString (kind 15): appends each element to the builder, with
 * ", " between elements.
 */
public final class FoldFunction implements Function2 {
    public final int kind;

    public FoldFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object acc, Object element) {
        StringBuilder sb = (StringBuilder) acc;
        if (sb.length() > 1) {
            sb.append(", ");
        }
        return sb.append(element);
    }
}
