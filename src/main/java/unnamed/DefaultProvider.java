/*
 * A single shared ProviderSource instance with no members of its own.
 */
package unnamed;

public final class DefaultProvider implements ProviderSource {
    public static final DefaultProvider INSTANCE = new DefaultProvider();
}
