package unnamed;

/** A modifier element that describes itself to layout inspectors: inspectorInfo is that description (ValueConverter2's last kind reads it). */
public abstract class InspectableElement {
    public Object inspectorInfo;
}
