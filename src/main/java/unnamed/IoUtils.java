/*
 * Closes a socket and discards any IOException that the close throws.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;

public final class IoUtils {
    private IoUtils() {
    }

    /**
     * A null socket throws NullPointerException here, since only IOException is caught.
     */
    public static void closeQuietly(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }
}
