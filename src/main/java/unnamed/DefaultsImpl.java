package unnamed;

/**
 * A window insets kind with the rulers its current insets (startRuler) and its maximum insets
 * (endRuler) are placed on; LabeledValue is one (its nameLabel and maximumLabel).
 */
public abstract class DefaultsImpl {
    public Rulers startRuler;
    public Rulers endRuler;
}
