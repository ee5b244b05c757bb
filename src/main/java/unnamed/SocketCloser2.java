/*
 * Cancels the HTTP call, then closes the socket, ignoring anything thrown by the close. Both kinds
 * run identical steps and return unit.
 */
package unnamed;

import java.net.Socket;

public final class SocketCloser2 implements Provider2 {
    public final int kind;
    public final HttpCall peer;
    public final Socket socket;

    public SocketCloser2(HttpCall call, Socket socket2, int kind) {
        this.kind = kind;
        this.peer = call;
        this.socket = socket2;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
        Socket socket2 = this.socket;
        HttpCall call = this.peer;
        switch (kind) {
            case 0:
                // cancel sits outside the try, so an exception from it propagates and close is not
                // reached.
                call.cancel();
                try {
                    socket2.close();
                } catch (Throwable ignored) {
                    // Errors while closing are ignored.
                }
                return unitSingleton;
            default:
                call.cancel();
                try {
                    socket2.close();
                } catch (Throwable ignored) {
                    // Errors while closing are ignored.
                }
                return unitSingleton;
        }
    }
}
