/*
 * A memberless result value, shared through the INSTANCE singleton field.
 */
package unnamed;

public final class WrongNonceResult {
    public static final WrongNonceResult INSTANCE = new WrongNonceResult();
}
