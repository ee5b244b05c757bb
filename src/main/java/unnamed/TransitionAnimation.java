package unnamed;

/**
 * One animation of a transition (a DeferredAnimation's): how long it runs, and the value a seek snapped it to
 * (snapState: -1 none, -2 start the run again from where it stands).
 */
public final class TransitionAnimation {
    public final SnapState snapState = new SnapState();
    public long durationMillis;

    /** A float a seek sets. */
    public static final class SnapState {
        private volatile float value = -1.0f;

        public float getFloat() {
            return value;
        }

        public void setFloat(float value) {
            this.value = value;
        }
    }
}
