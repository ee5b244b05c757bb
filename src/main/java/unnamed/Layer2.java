package unnamed;

/** The layer a drag-and-drop walk runs over (TaggedFunction kind 25 hands it to each nested visit). */
public abstract class Layer2 {
}
