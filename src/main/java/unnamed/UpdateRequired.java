/*
 * A stateless marker whose shared instance is held in INSTANCE.
 */
package unnamed;

public final class UpdateRequired {
    public static final UpdateRequired INSTANCE = new UpdateRequired();
}
