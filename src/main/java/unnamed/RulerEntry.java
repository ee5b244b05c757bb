package unnamed;

/** One kind of window insets as InsetsRulers names it: a LabeledValue (its name and rulers). */
public final class RulerEntry extends LabeledValue {

    public RulerEntry(String name) {
        super(name);
    }
}
