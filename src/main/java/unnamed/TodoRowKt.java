package unnamed;

/** The to-do row (TodoItemUi.render) under the holder name ListItemComposable's to-do list calls it by. */
public final class TodoRowKt {
    private TodoRowKt() {
    }

    /** A to-do's mark and text; the current one says what it does. */
    public static void todoRow(Todo todo, boolean current, Composer composer, int changed) {
        TodoItemUi.render(todo, current, composer, changed);
    }
}
