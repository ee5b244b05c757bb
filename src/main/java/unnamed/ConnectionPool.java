/*
 * Keeps a concurrent queue of open connections and hands an eligible one to a call, locking each
 * connection while it is checked. pruneAndGetAllocationCount drops call references that were
 * garbage-collected without being released, logs each one as a leak, and returns how many calls
 * still hold the connection. The keep-alive of 300,000,000,000 ns, or 300 seconds, is used to
 * backdate the idle time of a connection whose calls have all leaked.
 */
package unnamed;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class ConnectionPool {
    public final long keepAliveNanos;
    public final NamedTaskQueue routeDatabase;
    public final ConnectionTask cleanupTask;
    public final ConcurrentLinkedQueue connections;

    public ConnectionPool(NamedTaskQueue taskRunner) {
        super();
        taskRunner.getClass();
        this.keepAliveNanos = 300000000000L;
        this.routeDatabase = taskRunner;
        String name = ComposeUtils.appendAndBuild(new StringBuilder(), "HttpCall", " ConnectionPool");
        this.cleanupTask = new ConnectionTask(this, name);
        this.connections = new ConcurrentLinkedQueue();
    }

    /**
     * Walks the queue in order and gives the first eligible connection to call through call.b.
     * With requireMultiplexed, only connections that have an http2Connection are tried. Returns
     * false when nothing matches, including when the queue is empty.
     */
    public final boolean tryAcquire(Address address, HttpCall call, ArrayList routes, boolean requireMultiplexed) {
        Iterator iterator = this.connections.iterator();
        while(true) {
            if(!iterator.hasNext()) {
                return false;
            }

            Connection connection = (Connection)iterator.next();
            connection.getClass();
            synchronized(connection) {
                if(requireMultiplexed && connection.http2Connection == null) {
                    continue;
                }

                if(connection.isEligible(address, routes)) {
                    call.b(connection);
                    return true;
                }
            }
        }
    }

    public final int pruneAndGetAllocationCount(Connection transmitter, long now) {
        byte[] emptyBytes = Bytes.EMPTY;
        ArrayList references = transmitter.calls;
        int i = 0;
        // i advances only past live references. After a removal the next entry has moved into slot
        // i, so it is checked without incrementing.
        while(i < references.size()) {
            Reference reference = (Reference)references.get(i);
            if(reference.get() != null) {
                ++i;
                continue;
            }

            CallReference leaked = (CallReference)reference;
            String message = "A connection to " + transmitter.address.url + " was leaked. Did you forget to close a response body?";
            PlatformBase platform = PlatformBase.current;
            PlatformBase.log(message, 5, leaked.callStackTrace);
            references.remove(i);
            // A connection that leaked a call takes no new exchanges.
            transmitter.noNewExchanges = true;
            if(references.isEmpty()) {
                // Backdating idleAtNs by the keep-alive makes the connection look idle for the
                // whole period already. For example, now = 1,000,000,000,000 gives
                // 700,000,000,000.
                transmitter.idleAtNs = now - this.keepAliveNanos;
                return 0;
            }
        }

        return references.size();
    }
}
