package unnamed;

/** The empty Box (Boxes.box) under the name and argument order AppUiHelpers.IconButton calls it by. */
public abstract class TextComposables2 {
    public static void box(Composer composer, Modifier modifier) {
        Boxes.box(modifier, composer, 0);
    }
}
