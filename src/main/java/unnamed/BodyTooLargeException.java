package unnamed;

import java.io.IOException;

/** A body longer than its reader allows. */
public final class BodyTooLargeException extends IOException {
    public BodyTooLargeException(String message) {
        super(message);
    }
}
