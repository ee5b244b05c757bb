package unnamed;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class ConnectionPool {
    public final long keepAliveNanos;
    public final z33 routeDatabase;
    public final ConnectionTask cleanupTask;
    public final ConcurrentLinkedQueue connections;

    public ConnectionPool(a43 taskRunner) {
        super();
        taskRunner.getClass();
        // 300,000,000,000 ns is 300 seconds, five minutes.
        this.keepAliveNanos = 300000000000L;
        this.routeDatabase = taskRunner.e();
        String name = ComposeUtils.appendAndBuild(new StringBuilder(), of3.h, " ConnectionPool");
        this.cleanupTask = new ConnectionTask(this, name);
        this.connections = new ConcurrentLinkedQueue();
    }

    /**
     * The first matching connection in queue order wins; call.b runs while that connection's lock
     * is held.
     */
    public final boolean tryAcquire(h3 address, HttpCall call, ArrayList routes, boolean requireMultiplexed) {
        Iterator iterator = this.connections.iterator();
        while(true) {
            if(!iterator.hasNext()) {
                return false;
            }

            te2 connection = (te2)iterator.next();
            connection.getClass();
            synchronized(connection) {
                // When multiplexing is required, connections whose g is null are skipped.
                if(requireMultiplexed && connection.g == null) {
                    continue;
                }

                if(connection.h(address, routes)) {
                    call.b(connection);
                    return true;
                }
            }
        }
    }

    /**
     * Removes cleared references, reporting each as a leaked connection, and returns how many
     * remain.
     */
    public final int pruneAndGetAllocationCount(te2 transmitter, long now) {
        byte[] emptyBytes = of3.a;
        ArrayList references = transmitter.p;
        int i = 0;
        // i advances only past live references, because a removal shifts the next one into slot i.
        while(i < references.size()) {
            Reference reference = (Reference)references.get(i);
            if(reference.get() != null) {
                ++i;
                continue;
            }

            ne2 leaked = (ne2)reference;
            String message = "A connection to " + transmitter.b.a.i + " was leaked. Did you forget to close a response body?";
            PlatformBase platform = PlatformBase.a;
            PlatformBase.a.j(leaked.a, message);
            references.remove(i);
            transmitter.j = true;
            if(references.isEmpty()) {
                // Backdates q by the keep-alive period: with now at 1,000 s, q becomes 700 s.
                transmitter.q = now - this.keepAliveNanos;
                return 0;
            }
        }

        return references.size();
    }
}
