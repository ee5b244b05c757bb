package unnamed;

/** The size modifiers under the short name many screens call them by (README, "The screens' joins"). */
public final class mv2 {
    /** fillMaxHeight, as a grid row's cells take it. */
    public static final Modifier b = SizeModifiers.fillHeight;
    /** wrapContentWidth: the content in the middle of the width. */
    public static final wn3 d = wn3.width(new HorizontalBias(0.0f));
    /** wrapContentWidth(Start). */
    public static final wn3 e = wn3.width(new HorizontalBias(-1.0f));
    private mv2() {
    }

    public static Modifier c(Modifier modifier, float fraction) {
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }

    public static Modifier e(Modifier modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }

    public static Modifier g(Modifier modifier, float min, float max, int mask) {
        return SizeModifiers.heightIn(modifier, min, max, mask);
    }

    public static Modifier i(Modifier modifier, float size) {
        return SizeModifiers.size(modifier, size);
    }

    public static Modifier k(Modifier modifier, float width) {
        return SizeModifiers.width(modifier, width);
    }

    public static Modifier l(Modifier modifier, float width, float height) {
        return SizeModifiers.size(modifier, width, height);
    }
}
