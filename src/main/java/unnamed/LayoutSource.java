package unnamed;

/** The composition that a hosted Android view's layout node is made under (LayoutNodeFactory kind 0); nothing reads it. */
public interface LayoutSource {
}
