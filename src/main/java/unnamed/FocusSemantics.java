package unnamed;

/** A node that sets the focus properties of its layout node (Compose's FocusPropertiesModifierNode; FocusAwareNode is one). */
public interface FocusSemantics {
    void applySemantics(FocusConfig focusProperties);
}
