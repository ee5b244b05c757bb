/*
 * Creates two shared lazy values when the class loads. Each is built through StringResources.A
 * from a DefaultLocalProvider with its own code, 21 or 22.
 */
package unnamed;

public abstract class LazyDefaults {
    public static final Lazy firstDefault;
    public static final Lazy secondDefault;

    static {
        DefaultLocalProvider defaultLocalProvider = new DefaultLocalProvider(21);
        firstDefault = StringResources.A(defaultLocalProvider);
        DefaultLocalProvider provider = new DefaultLocalProvider(22);
        secondDefault = StringResources.A(provider);
    }
}
