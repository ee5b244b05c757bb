package unnamed;

/** What the run list's glasses row shows (ComposeLambdaWrapper 1 hands it on); no file reads a member of it. */
public final class GlassesValue {
}
