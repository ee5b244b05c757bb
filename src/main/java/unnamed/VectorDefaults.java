package unnamed;

/** Defaults of a vector image's groups: a group is built with no flags set. */
public final class VectorDefaults {
    public static final int DEFAULT_FLAGS = 0;

    private VectorDefaults() {
    }
}
