package unnamed;

/** A flag that DispatchLambda2 7 sets (whether the offset settled). */
public final class BooleanHolder {
    public boolean value;
}
