package unnamed;

/** Window bounds before API 30 (ModelMapper.resolveWindowBounds). */
public final class PlatformHelpers {
    public static final WindowBoundsApi30 legacyBounds = new WindowBoundsApi30(true);

    private PlatformHelpers() {
    }
}
