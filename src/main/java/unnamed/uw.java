package unnamed;

/** What TaskBehavior.createHandle gives; nothing in the build makes one. */
public interface uw {
}
