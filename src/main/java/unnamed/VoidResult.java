package unnamed;

/** What a list row's content block returns (DateRowRenderer): nothing, as its one instance. */
public final class VoidResult {
    public static final VoidResult INSTANCE = new VoidResult();

    private VoidResult() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
