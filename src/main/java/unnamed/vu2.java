package unnamed;

/** What TaskBehavior.create and update are handed beside the composition and its content; nothing in the build makes one. */
public interface vu2 {
}
