/*
 * Three secure-mode settings, declared in order: Inherit, SecureOn, SecureOff.
 */
package unnamed;

public enum SecureMode {
    Inherit,
    SecureOn,
    SecureOff;

    private SecureMode() {
    }
}
