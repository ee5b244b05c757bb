package unnamed;

/** Where a text's context menu opens (LambdaWrapper 12 and 13 hand it to ContextMenuUi); nothing in the build opens one. */
public interface ContextMenuHost {
}
