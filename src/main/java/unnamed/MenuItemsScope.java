package unnamed;

/** A text context menu's builder scope as a text field's menu (LambdaContent 12) is built into it: x60 is the one. */
public interface MenuItemsScope {
}
