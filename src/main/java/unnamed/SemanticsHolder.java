package unnamed;

/** A text field's laid-out state as its handle check reads it (Selection2 is one; TailscaleHelpers.isEnabledFor): its coordinates. */
public interface SemanticsHolder {
    NodeLayer getLayer();
}
