/*
 * A stateless marker object shared through its INSTANCE field.
 */
package unnamed;

public final class StillPending {
    public static final StillPending INSTANCE = new StillPending();
}
