package unnamed;

public interface BeginHolder {
    // Loads BeginHolderDefaults when this interface is initialized.
    boolean INITIALIZED = initialize();

    /**
     * Always returns true. Its only effect is touching BeginHolderDefaults.INSTANCE.
     */
    static boolean initialize() {
        BeginHolderDefaults instance = BeginHolderDefaults.INSTANCE;
        return true;
    }
}
