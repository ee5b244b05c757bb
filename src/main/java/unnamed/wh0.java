package unnamed;

/** The easings under the short name ColorUtils.tweenSpec takes its default from: a is the standard curve (fast out, slow in). */
public final class wh0 {
    public static final vh0 a = Easings.standard;

    private wh0() {
    }
}
