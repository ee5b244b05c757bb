package unnamed;

/** The title a frame's item shows (DispatchLambda2 kind 6): its payload when that is a text, else its name. */
public final class ItemTitles {
    private ItemTitles() {
    }

    public static String resolve(Object payload, String name) {
        return payload instanceof String && !((String) payload).trim().isEmpty() ? (String) payload : name;
    }
}
