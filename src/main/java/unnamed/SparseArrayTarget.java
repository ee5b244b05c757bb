package unnamed;

/** What a view's virtual-view translation responses go to (ContentCaptureHost): its layout nodes with semantics, by id. */
public interface SparseArrayTarget {
    NodeMap nodes();
}
