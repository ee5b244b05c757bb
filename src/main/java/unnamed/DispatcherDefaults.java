package unnamed;

/** The shared default dispatcher under the name DefaultValueProvider kind 16 reads it by. */
public final class DispatcherDefaults {
    public static final DefaultDispatcher DEFAULT = new DefaultDispatcher();

    private DispatcherDefaults() {
    }
}
