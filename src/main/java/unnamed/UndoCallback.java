package unnamed;

/** An undo click as ContentLambda6's undo button takes it: a no-argument callback. */
public interface UndoCallback extends Provider2 {
}
