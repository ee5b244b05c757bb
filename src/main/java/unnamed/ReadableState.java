package unnamed;

/** A value read as a state's (a font resolver's answer, TypefaceResult, as MetricLabelLambda 0 keys its measures by it). */
public interface ReadableState {
    Object getValue();
}
