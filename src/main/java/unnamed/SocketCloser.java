/*
 * Closes a socket when run as a Provider2 callback and returns the Unit singleton, whichever kind
 * was given.
 */
package unnamed;

import java.net.Socket;

public final class SocketCloser implements Provider2 {
    public final int kind;
    public final Socket socket;

    public SocketCloser(Socket socket, int kind) {
        this.kind = kind;
        this.socket = socket;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // Any Throwable from close is dropped here, so invoking this callback never
                // throws.
                try {
                    socket.close();
                } catch (Throwable ignored) {
                }
                return UnitSingleton.INSTANCE;
            }
            default: {
                try {
                    socket.close();
                } catch (Throwable ignored) {
                }
                return UnitSingleton.INSTANCE;
            }
        }
    }
}
