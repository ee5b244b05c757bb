package unnamed;

/** The type scale under a short name: f is Typography.f (the label style). */
public final class cd3 {
    public static final TextStyle2 f = Typography.f;

    private cd3() {
    }
}
