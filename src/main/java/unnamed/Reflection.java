package unnamed;

/** A class's Kotlin names (HypernovaUiUtils.asNativePaint names the class it was given). */
public final class Reflection {
    private Reflection() {
    }

    public static TypeNames classOf(Class<?> type) {
        return TypeNames.of(type);
    }
}
