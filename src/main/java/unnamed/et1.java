package unnamed;

/** What TaskBehavior.wrap gives for an ft1; nothing in the build makes one. */
public interface et1 {
}
