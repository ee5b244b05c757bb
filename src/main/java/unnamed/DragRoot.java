package unnamed;

/** An owner of layout nodes with a drag and drop manager (OwnerView is one). */
public interface DragRoot {
    DragManager getDragAndDropManager_2();
}
