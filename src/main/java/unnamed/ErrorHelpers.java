package unnamed;

/** Failed checks under the holder name the density conversions (cc0) call: illegalState is Errors.illegalState. */
public abstract class ErrorHelpers {
    public static void illegalState(String message) {
        Errors.illegalState(message);
    }
}
