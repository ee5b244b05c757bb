package unnamed;

/** The receiver of a disposable effect's block, as LambdaDispatcher's effects take it: DisposableScope is one. */
public interface Event {
}
