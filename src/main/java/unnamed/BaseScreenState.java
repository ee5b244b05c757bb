/*
 * An abstract subclass of Equality that adds no members of its own.
 */
package unnamed;

public abstract class BaseScreenState extends Equality {
}
