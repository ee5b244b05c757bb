package unnamed;

/** An automation run's action (ComposeLambda3's ask row): map(run) acts on the run it is handed. */
public interface RunCallback extends Mapper2 {
}
