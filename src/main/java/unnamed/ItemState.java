/*
 * Holds a mutable active flag and a pending request reference.
 */
package unnamed;

public final class ItemState extends ModifierUtils
{
    public boolean active;
    public PendingRequest pendingRequest;
}
