package unnamed;

/**
 * The platform's prefetch scheduler where it has one (a): Android has none, so the lazy layout keeps one under its host
 * view's tag (ha).
 */
public final class ga2 {
    public static ea2 a;

    private ga2() {
    }
}
