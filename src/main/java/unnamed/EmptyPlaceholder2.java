/*
 * Provides one shared PlaceholderBase instance that adds no members of its own.
 */
package unnamed;

public final class EmptyPlaceholder2 extends PlaceholderBase {
    public static final EmptyPlaceholder2 INSTANCE = new EmptyPlaceholder2();
}
