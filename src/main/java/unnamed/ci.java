package unnamed;

/**
 * A graphics layer block by kind. 0: AttachmentUi's spinner turned by its animated angle (not turned in a layout
 * preview, where nothing animates).
 */
public final class ci implements vs0 {
    public final boolean inspectionMode;
    public final e51 rotation;
    public final int kind;

    public ci(boolean inspectionMode, e51 rotation, int kind) {
        this.inspectionMode = inspectionMode;
        this.rotation = rotation;
        this.kind = kind;
    }

    @Override
    public Object j(Object value) {
        // The layer's rotation is its elevation field (bit 1024).
        ((LayerProperties) value).setElevation(inspectionMode ? 0.0f : rotation.getValue());
        return kotlin.Unit.INSTANCE;
    }
}
