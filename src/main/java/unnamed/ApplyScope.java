package unnamed;

/** The error context as PassBase's form of an Operation names it. */
public interface ApplyScope extends Callbacks {
}
