package unnamed;

/** Rounded shapes under the short name the screens call them by: a is the circle, a(radius) rounds each corner. */
public abstract class cj2 {
    public static final RoundedCornerShape a = RoundedCornerDefaults.DEFAULT;

    public static RoundedCornerShape a(float radius) {
        return RoundedCornerDefaults.rounded(radius);
    }
}
