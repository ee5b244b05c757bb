package unnamed;

/** Draws one item of a list (ListUi.renderItem, ComposeLambda 1 for each item). */
public interface ItemRenderer {
    void render(LabelBase item, Composer composer, int changed);
}
