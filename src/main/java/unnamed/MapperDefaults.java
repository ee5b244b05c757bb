package unnamed;

/** The shared mapper that DefaultValueProvider kind 17 makes ready: ValueMapper kind 0, which hands its value back. */
public final class MapperDefaults {
    public static final ValueMapper SHARED = new ValueMapper(0);

    private MapperDefaults() {
    }
}
