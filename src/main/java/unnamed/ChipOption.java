package unnamed;

/** A chip of a chip row: its value (f) and its label (g). */
public final class ChipOption extends k32 {
    public ChipOption(String value, String label) {
        super(value, label);
    }
}
