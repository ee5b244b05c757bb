package unnamed;

/** A node the composer's applier is handed (SharedLambda variant 15 checks that a layout node is not deactivated). */
public interface ComposeNode {
}
