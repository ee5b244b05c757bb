package unnamed;

/**
 * Whether test tags are shown to accessibility as resource ids; the app never turns it on (DefaultValueProvider kinds
 * 13 and 14 give the default tag and false).
 */
public final class TestTagConfig {
    public final boolean asResourceId;

    public TestTagConfig(boolean asResourceId) {
        this.asResourceId = asResourceId;
    }
}
