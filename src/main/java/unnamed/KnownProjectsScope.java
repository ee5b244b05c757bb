package unnamed;

/** The run scope of every project the computer knows. */
public final class KnownProjectsScope implements RunScope {
    public static final KnownProjectsScope INSTANCE = new KnownProjectsScope();

    private KnownProjectsScope() {
    }
}
