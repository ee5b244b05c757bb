package unnamed;

/** A view that owns a semantics tree, as a semantics check or content capture lays it out and reads its root. */
public interface SemanticsOwnerHolder {
    void measureAndLayout(boolean sendPointerUpdate);

    SemanticsOwner getSemanticsOwner();
}
