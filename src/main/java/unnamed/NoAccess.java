/*
 * A stateless marker object with no fields, reached through its shared INSTANCE.
 */
package unnamed;

public final class NoAccess {
    public static final NoAccess INSTANCE = new NoAccess();
}
