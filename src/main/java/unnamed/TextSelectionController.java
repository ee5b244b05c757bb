package unnamed;

/**
 * A selectable text's part in the selection (SelectionStaticText's): its id in the registrar, and where it is
 * (params, which its node renews as it moves).
 */
public class TextSelectionController {
    public final ItemRegistry registrar;
    public final long selectableId;
    public SelectionParams params = new SelectionParams(null, null);

    public TextSelectionController(ItemRegistry registrar, long selectableId) {
        this.registrar = registrar;
        this.selectableId = selectableId;
    }
}
