/*
 * Abstract type that declares nothing beyond what Objects2 supplies.
 */
package unnamed;

public abstract class BaseContainer extends Objects2 {
}
