package unnamed;

/** A Column's default vertical arrangement (its top) under the name RetryButtonContent gives it. */
public final class Alignments {
    public static final VerticalArrangement centerStart = Arrangements.top;

    private Alignments() {
    }
}
