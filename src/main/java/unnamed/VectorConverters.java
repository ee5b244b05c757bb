package unnamed;

/** The vector converters under the name the carried Crossfade's content reads them: FLOAT a float as a ValueVector. */
public final class VectorConverters {
    public static final VectorConverter FLOAT = new VectorConverter(value -> new ValueVector(((Number) value).floatValue()),
            vector -> ((ValueVector) vector).value);

    private VectorConverters() {
    }
}
