package unnamed;

/** A view that keeps a content capture host (ComposeHostView), which its translation callback turns to. */
public interface ContentCaptureView {
    ContentCaptureHost getContentCaptureManager$ui();
}
