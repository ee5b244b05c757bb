package unnamed;

/**
 * A function that takes a text (a title, a key, a message) and acts on it: opens, sets or shows it.
 * Its callers name the call map, setText or navigate.
 */
public interface TextTarget extends Mapper2 {
    default void setText(String text) {
        map(text);
    }

    default void navigate(String text) {
        map(text);
    }
}
