package unnamed;

/**
 * A carried text field's state as its draw reads it (SwitchContinuation 12): d() its layout, A and B the selection and
 * deletion previews (t73 ranges, empty when none), y the paint of the highlight and z its colour.
 */
public final class nf1 {
    public final MutableState A = new MutableState(new t73(0L));
    public final MutableState B = new MutableState(new t73(0L));
    public final f9 y;
    public final long z;
    public k73 layoutState;

    public nf1(f9 y, long z) {
        this.y = y;
        this.z = z;
    }

    public k73 d() {
        return layoutState;
    }
}
