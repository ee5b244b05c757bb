package unnamed;

import java.util.function.DoubleUnaryOperator;

/** A colour space's transfer function handed to the platform's ColorSpace.Rgb (kind 0 its eotf, 1 its oetf). */
public final class RangeFunction implements DoubleUnaryOperator {
    public final DoubleUnaryOperator function;
    public final int kind;

    public RangeFunction(DoubleUnaryOperator function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public double applyAsDouble(double value) {
        return function.applyAsDouble(value);
    }
}
