/*
 * Turns a float handed to j into a call on the bound ServiceRepository. The reference's name picks
 * the method: warpFiveHour goes to warpFiveHour, and any other name goes to warpSevenDay. The call
 * returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** A repository's warp method of one float as the usage meters' callback (warpFiveHour, warpSevenDay). */
public class BoundMethodReference extends FunctionReferenceImpl implements vs0 {
    public BoundMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object j(Object value) {
        ServiceRepository repository = (ServiceRepository) getBoundReceiver();
        // Only the exact name warpFiveHour selects the five-hour method; every other name falls
        // through to warpSevenDay.
        if (getName().equals("warpFiveHour")) {
            repository.warpFiveHour((Float) value);
        } else {
            repository.warpSevenDay((Float) value);
        }
        return UnitSingleton.INSTANCE;
    }
}
