package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * The base of the lambda classes that name it: Kotlin's Lambda, which records the arity the
 * subclass passes.
 */
public abstract class AlignmentBase extends Lambda {
    public AlignmentBase(int arity) {
        super(arity);
    }
}
