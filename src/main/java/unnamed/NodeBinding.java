package unnamed;

/** What NodeApplier.bindNode binds (TaskRunner2 variant 1 hands it on); no file shows what it holds. */
public interface NodeBinding {
}
