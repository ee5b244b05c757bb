/*
 * Creates one shared ConstantHolder and one shared ConstantMarker when the class is first
 * initialized.
 */
package unnamed;

public final class ConstantHolder {
    public static final ConstantHolder INSTANCE;
    public static final ConstantMarker EMPTY;

    static {
        INSTANCE = new ConstantHolder();
        EMPTY = new ConstantMarker();
    }
}
