package unnamed;

/** A focus target node as the focus listeners and the focus search name it (FocusTarget is one). */
public interface FocusTargetNode {
}
