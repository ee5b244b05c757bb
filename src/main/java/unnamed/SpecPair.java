package unnamed;

/** A saver under the name ActionDispatcher5 gives it (Saver is one): what SpecRegistry.applyOrFalse runs. */
public abstract class SpecPair {
}
