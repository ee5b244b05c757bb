package unnamed;

/** How the session header's status dot pulses: at rest (inactive or idle), live (working) or alerting (needs you). */
public enum PulseMode {
    Rest,
    Live,
    Alert,
}
