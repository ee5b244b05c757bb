package unnamed;

/** A flag that the lazy layout's body (ComposeLambdaHolder body 0) reads and leaves unused. */
public final class ce1 {
    public static final int a = 0;

    private ce1() {
    }
}
