package unnamed;

/** The state of a toggleable node (a checkbox or switch) in its semantics. */
public enum ToggleState {
    On,
    Off,
    Indeterminate
}
