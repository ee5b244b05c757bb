/*
 * Abstract subclass of CoreSupport that adds no members of its own.
 */
package unnamed;

public abstract class BaseNode extends CoreSupport {
}
