/*
 * Shared singleton handler: accepts rejects every input and transform throws
 * IllegalStateException, so callers must check accepts before transforming.
 */
package unnamed;

public final class EmptyHandler extends TailscaleHelpers {
    public static final EmptyHandler INSTANCE = new EmptyHandler();

    @Override // unnamed.TailscaleHelpers
    public final boolean accepts(HandlerInput input) {
        return false;
    }

    @Override // unnamed.TailscaleHelpers
    public final Object transform(HandlerInput input) {
        throw new IllegalStateException("");
    }
}
