package unnamed;

import java.io.IOException;

/** A sealed body whose frames are malformed: a bad flag, a frame cut off, or bytes after the end frame. */
public final class FrameException extends IOException {
    public FrameException(String message) {
        super(message);
    }
}
