package unnamed;

/** A saver of a value that may be null (StateFactories.DEFAULT, as SaveableStateHolder names it): Saver is one. */
public interface NullableSaver {
}
