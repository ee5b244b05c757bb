package unnamed;

/** Preconditions.throwIllegalArgument under the short name UtilsKt.findTextOffsetInRect calls. */
public final class n51 {
    private n51() {
    }

    public static void a(String message) {
        Preconditions.throwIllegalArgument(message);
    }
}
