/*
 * Gives every implementing type ConstantHolder.INSTANCE as the constant DEFAULT_INSTANCE.
 */
package unnamed;

public interface DefaultsProvider {
    ConstantHolder DEFAULT_INSTANCE = ConstantHolder.INSTANCE;
}
