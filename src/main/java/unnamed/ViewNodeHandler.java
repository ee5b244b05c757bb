package unnamed;

/**
 * Modifier node that forwards each handled event's node reference to the target mapper; target
 * must be set before events arrive.
 */
public final class ViewNodeHandler extends ModifierNode implements PointerListener {

    public Mapper2 target;

    @Override
    public final void handleEvent(ModifierNodeRef coordinates) {
        this.target.invoke(coordinates);
    }
}
