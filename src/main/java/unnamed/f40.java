package unnamed;

/** What TaskBehavior.getDelegate gives; nothing in the build makes one. */
public interface f40 {
}
