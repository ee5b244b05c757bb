package unnamed;

/** The one instance BeginHolder's initialisation touches; it has no members of its own. */
public final class BeginHolderDefaults {
    public static final BeginHolderDefaults INSTANCE = new BeginHolderDefaults();

    private BeginHolderDefaults() {
    }
}
