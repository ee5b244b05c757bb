/*
 * An empty abstract type that adds no members to Objects2.
 */
package unnamed;

public abstract class BaseStateHolder extends Objects2 {
}
