package unnamed;

/** Told that a selectable text (by its id) moved in its layout (ItemRegistry.onPositionChange). */
public interface PositionListener {
    void onPositionChanged(long selectableId);
}
