package unnamed;

/** The window info (qk3) as the composition gives it: c whether the window has the focus (a Boolean state). */
public final class gf1 implements qk3 {
    public final MutableState c = new MutableState(Boolean.TRUE);
}
