package unnamed;

/**
 * The step a data class's hashCode takes for a boolean field.
 */
public final class HashUtil {

    private HashUtil() {
    }

    /** Adds the flag's hash to the hash so far, then multiplies by factor for the next field. */
    public static int addBoolean(int hash, int factor, boolean flag) {
        return (hash + Boolean.hashCode(flag)) * factor;
    }
}
