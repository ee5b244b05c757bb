package unnamed;

/** Something that can be emptied: ShapeSource.notifyItem clears it. */
public interface ClearableState {
    void clear();
}
