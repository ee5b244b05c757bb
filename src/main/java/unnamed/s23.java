package unnamed;

/** A pointer input scope as ActionLambda's swipe-to-dismiss drag reads it: b() its density, C its size (width in the upper 32 bits). */
public class s23 implements m92 {
    public final float density;
    public long C;

    public s23(float density, long size) {
        this.density = density;
        this.C = size;
    }

    public float b() {
        return this.density;
    }
}
