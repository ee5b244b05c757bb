/*
 * A stateless marker whose shared instance is held in INSTANCE.
 */
package unnamed;

public final class UnknownRequest {
    public static final UnknownRequest INSTANCE = new UnknownRequest();
}
