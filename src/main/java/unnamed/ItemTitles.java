package unnamed;

/** A frame item's title (DispatchLambda2 6): no first-commit file derives one from the payload, so it is the name. */
public final class ItemTitles {
    private ItemTitles() {
    }

    public static String resolve(Object payload, String name) {
        return name;
    }
}
