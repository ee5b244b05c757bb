package unnamed;

/** The scope a text context menu's items are built in (ActionHandler4 25): a its components; a() adds a separator. */
public final class k53 {
    public final gu1 a = new gu1(8);

    /** Adds a separator, unless the menu is empty or already ends with one. */
    public void a() {
        if (!a.isEmpty() && !(a.get(a.size() - 1) instanceof x53)) {
            a.a(new x53());
        }
    }
}
