package unnamed;

/** StringResources.get under the holder name ComposeLambda calls. */
public final class StringLookup {
    private StringLookup() {
    }

    public static String get(int id, Composer composer) {
        return StringResources.get(id, composer);
    }
}
