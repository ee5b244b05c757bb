package unnamed;

/** A float a running wheel scroll writes (DispatchLambda2 kind 7: the offset it heads for). */
public final class FloatHolder {
    public float value;
}
