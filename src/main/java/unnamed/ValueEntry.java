package unnamed;

/** An entry handed to a callback whose default (ValueMapper 13) does nothing with it. */
public class ValueEntry {
}
