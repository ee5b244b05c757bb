package unnamed;

/** A selection container: its selection's handles (null without a selection) and the handle being dragged (null when none). */
public interface SelectionHost extends PopupState {
    Handles getHandles();

    SelectionMode getSelectionMode();
}
