package unnamed;

/** A row child's weight (WeightElement) under the name the compact voice panel gives its transcript's. */
public final class VoiceControl extends WeightElement {
    public VoiceControl(float weight, boolean fill) {
        super(weight, fill);
    }
}
