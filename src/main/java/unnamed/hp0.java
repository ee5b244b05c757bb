package unnamed;

/** A font resolver's fallback under its short name (LambdaDispatcher kind 24): j, the typeface for a request. */
public abstract class hp0 {
    public abstract Object j(kd3 request);
}
