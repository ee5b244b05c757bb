package unnamed;

/** A host's pointer-icon service (ModifierKeys.FOCUS_PROPERTIES): value is the icon a hover-icon node last asked for (null: the default). */
public final class FocusPropertiesHolder implements FocusHolder {
    public CursorSpec value;
}
