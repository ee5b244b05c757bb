package unnamed;

/** A text context menu's builder scope (ComposeLambdaHolder 5 makes its items in one); nothing in the build builds a menu. */
public interface x60 {
}
