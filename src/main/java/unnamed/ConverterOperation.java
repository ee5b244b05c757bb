package unnamed;

import androidx.compose.ui.unit.IntSize;

/**
 * AnimationSpecs' small functions by kind: 0 a float as a one-component vector and 1 back (the float
 * converter's two halves), 16 and 17 a full size with no height (what expandVertically grows from and
 * shrinkVertically shrinks to), 18 a full size at the height that height gives for the full height.
 */
public final class ConverterOperation implements Mapper2 {
    public static final ConverterOperation toVector = new ConverterOperation(1, 0);
    public static final ConverterOperation fromVector = new ConverterOperation(1, 1);

    public final int kind;
    public final Mapper2 height;

    /** arity is the function's argument count (always 1). */
    public ConverterOperation(int arity, int kind) {
        this.kind = kind;
        this.height = null;
    }

    public ConverterOperation(Mapper2 height) {
        this.kind = 18;
        this.height = height;
    }

    @Override
    public Object map(Object value) {
        switch (kind) {
            case 0:
                return new AnimationVector1D(((Number) value).floatValue());
            case 1:
                return ((AnimationVector1D) value).value;
            case 18:
                IntSize full = (IntSize) value;
                return new IntSize(full.getWidth(), ((Number) height.invoke(full.getHeight())).intValue());
            default:
                return new IntSize(((IntSize) value).getWidth(), 0);
        }
    }
}
