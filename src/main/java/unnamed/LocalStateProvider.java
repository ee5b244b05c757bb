/*
 * Reads an OverscrollFactory from the composition local localKey and remembers a CallOptions built
 * from its density, velocity, edge effects and invalidate state. The CallOptions is rebuilt only
 * when that snapshot changes, and null is returned when no value is provided.
 */
package unnamed;

public abstract class LocalStateProvider {
    public static final DualModeProducer localKey = new DualModeProducer(new LocalDefaultFactory(10));

    public static final CallOptions rememberLocalValue(Composer composer) {
        composer.Z(282942128);
        OverscrollFactory snapshot = (OverscrollFactory)composer.j(localKey);
        if (snapshot == null) {
            // The group opened by Z is closed with p(false) on this early return as well as at the
            // end.
            composer.p(false);
            return null;
        }

        boolean changed = composer.f(snapshot);
        Object cached = composer.O();
        if (changed || cached == EmptyMarker.INSTANCE) {
            cached = new CallOptions(
                snapshot.density, snapshot.velocity, snapshot.edgeEffects, snapshot.invalidateState
            );
            composer.i0(cached);
        }

        CallOptions result = (CallOptions)cached;
        composer.p(false);
        return result;
    }
}
