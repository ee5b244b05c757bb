package unnamed;

/**
 * The easings under the short name ColorUtils.tweenSpec takes its default from: a is the standard curve (fast out, slow
 * in), b the straight line (a spinner's steady turn).
 */
public final class wh0 {
    public static final vh0 a = Easings.standard;
    public static final vh0 b = Easings.linear;

    private wh0() {
    }
}
