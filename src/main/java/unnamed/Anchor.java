package unnamed;

/** A text field's keyboard options as its input session starts with them (StepRunner 4). */
public final class Anchor {
}
