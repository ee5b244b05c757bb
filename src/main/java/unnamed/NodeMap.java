package unnamed;

/** A host view's layout nodes that have semantics, by semantics id (ContentCaptureHost.nodes): each a Wrapper of its CaptureNode. */
public final class NodeMap extends ListStore {
}
