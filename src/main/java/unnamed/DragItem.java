package unnamed;

/** A node a drag and drop's traversal visits (ActionFunction kind 0): a DragTarget where it can take a drop. */
public interface DragItem {
}
