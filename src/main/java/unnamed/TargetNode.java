package unnamed;

/**
 * The focus target that DefaultElement (Modifier.focusTarget()'s element) makes, with its defaults: the arguments are
 * the default-argument form's focusability, mask of defaults taken and marker.
 */
public final class TargetNode extends FocusTarget {
    public TargetNode(int focusability, int defaults, Object marker) {
    }
}
