package unnamed;

/** The sky's sprites under the name their renderer (SeedBitmapSupplier) and the star scene (TaskNode kind 10) give them. */
public final class SeedHolder extends SkyConfig {
}
