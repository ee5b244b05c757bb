package unnamed;

/** A value to its animation vector and back. */
public final class VectorConverter {
    public final Mapper2 toVector;
    public final Mapper2 fromVector;

    public VectorConverter(Mapper2 toVector, Mapper2 fromVector) {
        this.toVector = toVector;
        this.fromVector = fromVector;
    }
}
