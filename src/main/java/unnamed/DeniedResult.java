/*
 * A stateless marker type reached through its one shared INSTANCE.
 */
package unnamed;

public final class DeniedResult {
    public static final DeniedResult INSTANCE = new DeniedResult();
}
