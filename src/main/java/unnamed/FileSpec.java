package unnamed;

/** A file as a section's head shows it (ComposableLambda2 7, Alignment.Section): no file reads a member of it. */
public interface FileSpec {
}
