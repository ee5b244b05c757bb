package unnamed;

/** How an embedded view lays out its engine's content (DispatchLambda2 2). */
public final class EmbedLayout {
}
