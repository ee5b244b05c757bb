package unnamed;

import java.util.function.IntPredicate;

/** Whether a code point may stand in a name (UsageModel.acceptName): assigned, and no control, format or private-use character. */
public final class AllowedCodePoint implements IntPredicate {
    @Override
    public boolean test(int codePoint) {
        switch (Character.getType(codePoint)) {
            case Character.UNASSIGNED:
            case Character.CONTROL:
            case Character.FORMAT:
            case Character.PRIVATE_USE:
            case Character.SURROGATE:
                return false;
            default:
                return true;
        }
    }
}
