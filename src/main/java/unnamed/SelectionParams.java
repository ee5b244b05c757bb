package unnamed;

/** Where a selectable text is: its layout coordinates and its text layout (TextSelectionController.params). */
public final class SelectionParams {
    public final ModifierNodeRef coordinates;
    public final Object layout;

    public SelectionParams(ModifierNodeRef coordinates, Object layout) {
        this.coordinates = coordinates;
        this.layout = layout;
    }
}
