package unnamed;

/**
 * A command of a vector path (line to, arc to, ...). The subclasses pass the mask of their
 * curve and quad flags left at the default.
 */
public abstract class PathSegment {
    protected PathSegment(int mask) {
    }
}
