package unnamed;

/** A TextSelectionController under the name the selectable text's element (LayoutElement) keeps it by. */
public class SelectionState extends TextSelectionController {
    public SelectionState(ItemRegistry registrar, long selectableId) {
        super(registrar, selectableId);
    }
}
