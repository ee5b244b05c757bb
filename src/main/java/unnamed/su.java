package unnamed;

/**
 * A bring-into-view requester: a holds the nodes (tu) of the modifiers it is given to, which qu's element moves
 * from one requester to the next as the modifier's argument changes.
 */
final class su {
    public final ObjectVector a = new ObjectVector(new Object[16]);
}
