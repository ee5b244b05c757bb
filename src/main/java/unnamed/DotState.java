package unnamed;

/** A session dot of an OrbitItem: when it appeared (in the HUD's time) and its eased size. */
public final class DotState {
    public float appearedAt;
    public float size;
}
