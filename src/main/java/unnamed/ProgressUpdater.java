/*
 * Applies an animated value to a ProgressTarget: map casts its argument to AnimatedValueState,
 * sets the target to its value as a float, has the owner's listener notify listeners and returns
 * the unit singleton, the same path for every kind.
 */
package unnamed;

public final class ProgressUpdater implements Mapper2 {
    public final int kind;
    public final ProgressTarget target;
    public final ProgressOwner owner;

    public ProgressUpdater(ProgressTarget target, ProgressOwner owner, int kind) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
    }

    @Override
    public final Object map(Object obj) {
        int kind = this.kind;
        UnitSingleton unit = UnitSingleton.INSTANCE;
        ProgressOwner owner = this.owner;
        ProgressTarget target = this.target;
        // Any other argument type fails this cast, and the held value must be a Number.
        AnimatedValueState animated = (AnimatedValueState) obj;
        switch (kind) {
            case 0:
                target.set(((Number) animated.getValue()).floatValue());
                owner.listener.notifyListeners();
                return unit;
            default:
                target.set(((Number) animated.getValue()).floatValue());
                owner.listener.notifyListeners();
                return unit;
        }
    }
}
