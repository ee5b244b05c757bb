package unnamed;

/**
 * A bring-into-view requester: a holds the nodes (tu) of the modifiers it is given to, which qu's element moves
 * from one requester to the next as the modifier's argument changes.
 */
final class su {
    public final ObjectVector a = new ObjectVector(new Object[16]);

    /**
     * Brings rect (a text field's cursor box, ActionCoroutine body 8) into view. The build's layout has no relocation
     * (nothing implements Layer, as ViewRequests in ColorUtils.kt has it), so the nodes are asked nothing; it answers at once.
     */
    public Object a(tf2 rect, Object frame) {
        return kotlin.Unit.INSTANCE;
    }
}
