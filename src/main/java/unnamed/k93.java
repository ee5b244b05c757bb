package unnamed;

/** A toggle: R is its value, S is told the new value when it is flipped. */
public class k93 {
    public boolean R;
    public vs0 S;
}
