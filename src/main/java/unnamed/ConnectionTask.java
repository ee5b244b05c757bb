/*
 * Background task whose nextDelayNanos runs one job on target, picked by callType. Kind 0 pings
 * through a StoreCache's writer and hands any IOException to its fail method. Kind 1 runs an
 * idle-connection cleanup pass over a ConnectionPool, and any other kind calls get on a Provider2.
 * The result is a delay in nanoseconds: kind 0 and the default return -1, while the pool pass
 * computes its own.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class ConnectionTask extends NamedTask {

    public final Object target;
    public final int callType;

    public ConnectionTask(ConnectionPool connectionPool, String str) {
        super(str, true);
        this.callType = 1;
        this.target = connectionPool;
    }

    public ConnectionTask(
            int callType,
            Object target,
            String str
    ) {
        super(str, true);
        this.callType = callType;
        this.target = target;
    }

    @Override
    public final long nextDelayNanos() {

        int i = this.callType;

        switch (i) {
            case 0: {
                StoreCache diskLruCache = (StoreCache) this.target;
                diskLruCache.getClass();
                try {
                    // keeps the IOException handler valid for the compiler
                    if (false) {
                        throw (IOException) null;
                    }
                    diskLruCache.writer.ping(2, 0, false);
                } catch (IOException iOException) {
                    diskLruCache.fail(2, 2, iOException);
                }
                return -1L;
            }
            case 1: {
                ConnectionPool connectionPool = (ConnectionPool) this.target;
                long nanoTime = System.nanoTime();
                Connection realConnection = null;
                long keepAliveDurationNs = Long.MIN_VALUE;

                int idleConnectionCount = 0;
                int inUseConnectionCount = 0;

                for (Connection connection : (ConcurrentLinkedQueue<Connection>) connectionPool.connections) {
                    connection.getClass();
                    // Each connection is examined under its own lock. pruneAndGetAllocationCount
                    // decides whether it still carries calls, and among the idle ones the
                    // longest-idle becomes the eviction candidate.
                    synchronized (connection) {
                        if (connectionPool.pruneAndGetAllocationCount(connection, nanoTime) > 0) {
                            inUseConnectionCount++;
                        } else {
                            idleConnectionCount++;
                            long idleAtNs = connection.idleAtNs;

                            long idleDurationNs = nanoTime - idleAtNs;

                            if (idleDurationNs > keepAliveDurationNs) {
                                realConnection = connection;
                                keepAliveDurationNs = idleDurationNs;

                            }
                        }
                    }
                }

                long keepAliveNanos = connectionPool.keepAliveNanos;
                // Nothing is evicted while the longest idle time is below keepAliveNanos and at
                // most five connections are idle; the pass then returns how long to wait. Example:
                // a keep-alive of 300 s and a longest idle of 120 s give 180 s, only busy
                // connections give the full 300 s, and an empty pool gives -1. Six or more idle
                // connections evict the longest-idle one even before its time is up.
                if (keepAliveDurationNs < keepAliveNanos && idleConnectionCount <= 5) {
                    if (idleConnectionCount > 0) {
                        return keepAliveNanos - keepAliveDurationNs;
                    } else if (inUseConnectionCount > 0) {
                        return keepAliveNanos;
                    } else {
                        return -1L;
                    }
                }

                realConnection.getClass();
                synchronized (realConnection) {
                    if (!realConnection.calls.isEmpty()) {
                        return 0L;
                    }
                    // The candidate is re-checked because it may have been used since the scan. A
                    // new call, or an idleAtNs that no longer matches the stored duration, makes
                    // the pass return 0 without evicting.
                    if (realConnection.idleAtNs + keepAliveDurationNs != nanoTime) {
                        return 0L;
                    }
                    realConnection.noNewExchanges = true;
                    connectionPool.connections.remove(realConnection);
                }
                // The socket is closed after the connection's lock is released, and the route
                // database is cleared once the pool is empty.
                Socket socket = realConnection.socket;
                socket.getClass();
                IoUtils.closeQuietly(socket);
                if (connectionPool.connections.isEmpty()) {
                    connectionPool.routeDatabase.cancelAll();
                }
                return 0L;
            }
            default:
                ((Provider2) this.target).get();
                return -1L;
        }
    }

}
