package unnamed;

/** What a selection container's magnifier (ComposeLambda 15) centres over: a SelectionHost is one. */
public interface PopupState {
}
