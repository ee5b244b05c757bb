package unnamed;

/** Why staging or installing an update failed: no room on the phone, or the install itself. */
public enum UpdateError {
    Storage,
    Install
}
