/*
 * Abstract ViewModel subclass with no members of its own, for subclasses to build on.
 */
package unnamed;

public abstract class ModifierBase extends ViewModel {}
