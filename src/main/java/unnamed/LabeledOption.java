package unnamed;

/** A choice as a segmented control lists it: its value (f) and its label (g). */
public final class LabeledOption extends k32 {
    public LabeledOption(String value, String label) {
        super(value, label);
    }
}
