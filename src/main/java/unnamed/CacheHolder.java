package unnamed;

public final class CacheHolder {
    /**
     * A single shared UsageModel, created with 10 when the class loads.
     */
    public static final UsageModel cache = new UsageModel(10);
    /** The window insets' holders by host view (InsetsHolder.viewMap), as the provider screens read them first. */
    public static final java.util.WeakHashMap v = InsetsHolder.viewMap;
    /** Under the same name, a window insets holder: how many host views use it (Continuation2 21 binds one, Wrapper 9 unbinds it). */
    public int users;

    public void bind(android.view.View view) {
        this.users++;
    }

    public void unbind(android.view.View view) {
        this.users--;
    }
}
