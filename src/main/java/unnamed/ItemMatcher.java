/*
 * Item comparison contract: matches compares two items, and observe registers a MatchObserver.
 */
package unnamed;

public interface ItemMatcher {
    void observe(MatchObserver observer);

    boolean matches(Object first, Object second);
}
