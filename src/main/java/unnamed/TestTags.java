package unnamed;

/** The one test tag setting the app has: test tags are not resource ids. */
public final class TestTags {
    public static final TestTagConfig INSTANCE = new TestTagConfig(false);

    private TestTags() {
    }
}
