/*
 * Each lookup hands its arguments unchanged to StringResources; stringResource and
 * stringResourceFormatted are second names for K and L, so either name gives the same string.
 */
package unnamed;

/** StringResources' three lookups under the short holder name some screens call (K plain, L formatted, B plural). */
public final class r51 {
    private r51() {
    }

    public static String K(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }

    public static String L(int id, Object[] formatArgs, Composer composer) {
        return StringResources.stringResource(id, formatArgs, composer);
    }

    /**
     * count only chooses the plural form; the text shows the number only if formatArgs also
     * carries it.
     */
    public static String B(int id, int count, Object[] formatArgs, Composer composer) {
        return StringResources.pluralStringResource(id, count, formatArgs, composer);
    }

    public static String stringResource(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }

    public static String stringResourceFormatted(int id, Object[] formatArgs, Composer composer) {
        return StringResources.stringResource(id, formatArgs, composer);
    }
}
