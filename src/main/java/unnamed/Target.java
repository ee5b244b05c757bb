package unnamed;

/**
 * A semantics property key (Kotlin's SemanticsPropertyKey is one). A Receiver keeps the property
 * under the key's name, so it meets the String keys of the same name.
 */
public class Target implements MarkerKey {
    /** The selection handle's key (SemanticsKeys.SELECTION_ANCHOR): it holds a SelectionHandleInfo. */
    public static final Target DEFAULT = new Target(SemanticsKeys.SELECTION_ANCHOR);

    private final String name;

    public Target(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
