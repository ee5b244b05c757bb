package unnamed;

/**
 * The enum whose ordinal table EventSwitchMaps builds. No line names a constant of it, so it declares none; nothing reads
 * the table (it would want as many constants as the indices it writes).
 */
public enum Phase {
}
