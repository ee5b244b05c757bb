package unnamed;

/** A float that DispatchLambda2 7 sets (the target offset). */
public final class FloatHolder {
    public float value;
}
