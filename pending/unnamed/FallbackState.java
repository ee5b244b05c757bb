/*
 * Adds nothing to ListenerBase: one constructor forwards an InsetsCompat source, the other takes
 * none.
 */
package unnamed;

public final class FallbackState extends ListenerBase {
    public FallbackState(InsetsCompat source) {
        super(source);
    }

    public FallbackState() {
    }
}
