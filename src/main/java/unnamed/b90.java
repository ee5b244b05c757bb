package unnamed;

/** What ActionHandler4 kind 1's offset block measures from: f an animated position (in pixels). */
public final class b90 {
    public final fc f;

    public b90(fc f) {
        this.f = f;
    }
}
