package unnamed;

/** The items a text's context menu shows (its TextContextMenuData: LambdaWrapper 12 reads it from the menu's scope). */
public interface StatePublication {
}
