package unnamed;

/** The graphics layer a layout node draws into (LambdaWrapper 25 keeps it on the node while its block draws). */
public interface LayerHandle {
}
