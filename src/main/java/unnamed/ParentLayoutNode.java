package unnamed;

/** A popup's view as its empty layout (MultiMeasurePolicy kind 0) tells it the layout direction of where it was placed. */
public interface ParentLayoutNode {
    void setParentLayoutDirection(MeasureScope direction);
}
