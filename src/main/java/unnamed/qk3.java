package unnamed;

/** The window info under its short name (q40.u), as a text field's cursor reads it. */
public interface qk3 extends WindowDetails {
}
