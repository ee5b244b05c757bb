package unnamed;

/** A section's badge (ComposableLambda2 7, Alignment.Section): no file reads a member of it. */
public interface Badge {
}
