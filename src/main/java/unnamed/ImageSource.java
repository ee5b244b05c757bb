package unnamed;

/** Where a file's icon comes from (ComposableLambda2 8, FileTypes.FileIcon): no file reads a member of it. */
public interface ImageSource {
}
