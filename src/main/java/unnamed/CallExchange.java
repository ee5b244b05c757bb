package unnamed;

import java.io.IOException;

/** A call's exchange as a request body's sink tells it the body is done (FixedLengthSink): it hands back the error it was given, or the one it ends with. */
public interface CallExchange {
    IOException finishExchange(boolean requestDone, boolean responseDone, IOException e);
}
