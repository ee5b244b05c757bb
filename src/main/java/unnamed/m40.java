package unnamed;

/** A node kind ContentHolderState declares itself as; no file calls a member on it. */
public interface m40 {
}
