/*
 * Maps a number through a ScaleOwner, with kind choosing the direction: kind 0 clamps to [min,
 * max] and then applies forward, any other kind applies inverse and then clamps its output.
 */
package unnamed;

public final class RangeMapper extends AlignmentBase implements Mapper2 {
    public final int kind;
    public final ScaleOwner owner;

    public RangeMapper(ScaleOwner scaleOwner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = scaleOwner;
    }

    @Override // unnamed.Mapper2
    public final Object map(Object u) {
        int i = this.kind;
        ScaleOwner scaleOwner = this.owner;
        switch (i) {
            // For example, with min 0 and max 10, an input of 12 is clamped to 10 and forward
            // receives 10.
            case 0:
                double value = ((Number) u).doubleValue();
                return scaleOwner.forward.apply(FloatMath.clamp(value, scaleOwner.min, scaleOwner.max));
            default:
                double value2 = ((Number) u).doubleValue();
                return FloatMath.clamp(scaleOwner.inverse.apply(value2), scaleOwner.min, scaleOwner.max);
        }
    }
}
