package unnamed;

/**
 * A function that takes a text (a title, a key, a message) and acts on it: opens, sets or shows it.
 * Its callers name the call map, setText or navigate, and j where it is handed on as a vs0 (the
 * attachment list's open action).
 */
public interface TextTarget extends Mapper2, vs0, EntryCallbacks {
    @Override
    Object map(Object obj);

    @Override
    default Object j(Object value) {
        return map(value);
    }

    default void setText(String text) {
        map(text);
    }

    default void navigate(String text) {
        map(text);
    }

    default void open(String text) {
        map(text);
    }
}
