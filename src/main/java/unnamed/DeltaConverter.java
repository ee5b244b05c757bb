package unnamed;

/** Turns a summed wheel delta into an offset (DispatchLambda2 7: convert, then toFloat). */
public interface DeltaConverter {
    Object convert(Object delta);

    float toFloat(Object value);
}
