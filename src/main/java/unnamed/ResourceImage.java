package unnamed;

/** A string resource in composition (StringResources.string) under the holder name the confirm buttons read it from. */
public final class ResourceImage {
    private ResourceImage() {
    }

    public static String stringOf(int id, Composer composer) {
        return StringResources.string(id, composer);
    }
}
