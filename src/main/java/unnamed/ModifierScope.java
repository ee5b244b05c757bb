package unnamed;

/**
 * The receiver scope of a content block that takes no scope members of its own; INSTANCE is the one the screens pass.
 */
public interface ModifierScope {
    ModifierScope INSTANCE = new NoOpModifierScope();
}
