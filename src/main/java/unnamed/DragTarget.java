package unnamed;

/**
 * A modifier node that can take a drop: its owner's drag and drop manager lists it while it is interested in the drag
 * (DragManager.targets), and a drop lands on it where the drag is within its bounds (ScreenEffects.isHit).
 */
public interface DragTarget extends DragItem {
}
