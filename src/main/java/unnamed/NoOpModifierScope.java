/*
 * Implements ModifierScope with no members of its own, giving a stateless instance of that type.
 */
package unnamed;

public final class NoOpModifierScope implements ModifierScope {
}
