/*
 * Exposes one shared DefaultFamily instance, created when the class is initialized.
 */
package unnamed;

public abstract class Defaults4 {
    public static final DefaultFamily INSTANCE = new DefaultFamily();
}
