package unnamed;

/** What TaskBehavior.wrap is handed; nothing in the build makes one. */
public interface ft1 {
}
