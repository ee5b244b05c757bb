/*
 * Five constants with no fields or behavior; ordinal() follows declaration order.
 */
package unnamed;

public enum WorkspaceSource {
    Recent,
    Root,
    Nebula,
    Worktrees,
    Folder
}
