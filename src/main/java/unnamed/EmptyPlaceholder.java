/*
 * Provides one shared instance of a ListUtils subclass that adds no members.
 */
package unnamed;

public final class EmptyPlaceholder extends ListUtils {
    public static final EmptyPlaceholder INSTANCE = new EmptyPlaceholder();
}
