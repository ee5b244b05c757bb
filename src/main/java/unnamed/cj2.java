package unnamed;

/** Rounded shapes under the short name the screens call them by: a is the circle, a(radius) rounds each corner. */
public abstract class cj2 {
    public static final RoundedCornerShape a = RoundedCornerDefaults.DEFAULT;

    public static bj2 a(float radius) {
        FixedCornerSize corner = new FixedCornerSize(radius);
        return new bj2(corner, corner, corner, corner);
    }
}
