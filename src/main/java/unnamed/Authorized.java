package unnamed;

/** A signed bridge call that passed: the lens it came from and the seal for its body. */
public final class Authorized {
    public final GlassesDevice device;
    public final ApiClient seal;

    public Authorized(GlassesDevice device, ApiClient seal) {
        this.device = device;
        this.seal = seal;
    }
}
