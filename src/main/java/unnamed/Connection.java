package unnamed;

import java.io.BufferedInputStream;
import java.io.OutputStream;
import java.lang.ref.Reference;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * An HTTP/1.1 connection of the ConnectionPool: one call at a time holds it (calls), then it waits
 * idle since idleAtNs for the next call to the same address; noNewExchanges ends its reuse.
 * http2Connection would carry multiplexed calls; HttpCall opens none.
 */
public final class Connection implements NetConnection {
    public final Address address;
    public final Socket socket;
    public final BufferedInputStream input;
    public final OutputStream output;
    public StoreCache http2Connection;
    public final ArrayList<Reference<HttpCall>> calls = new ArrayList<>();
    public boolean noNewExchanges;
    public long idleAtNs = Long.MAX_VALUE;

    public Connection(Address address, Socket socket, BufferedInputStream input, OutputStream output) {
        this.address = address;
        this.socket = socket;
        this.input = input;
        this.output = output;
    }

    public boolean isEligible(Address address, List routes) {
        return this.calls.isEmpty() && !this.noNewExchanges && this.address.equals(address);
    }

    /** A read on it failed: it serves no further call. */
    @Override
    public void markFailed() {
        this.noNewExchanges = true;
    }
}
