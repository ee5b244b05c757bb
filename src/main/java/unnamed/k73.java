package unnamed;

/** A carried text field's layout state (nf1.d()): a its text layout. */
public final class k73 {
    public final j73 a;

    public k73(j73 a) {
        this.a = a;
    }
}
