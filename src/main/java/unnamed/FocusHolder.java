package unnamed;

/** The focus owner of a host view as the host hands it out (getFocusOwner); FocusController is the one. */
public interface FocusHolder {
}
