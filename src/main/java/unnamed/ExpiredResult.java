/*
 * Stateless marker type whose shared INSTANCE is created once, when the class loads.
 */
package unnamed;

public final class ExpiredResult {
    public static final ExpiredResult INSTANCE = new ExpiredResult();
}
