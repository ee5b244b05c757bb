/*
 * Each run does its check-and-mark step while holding the target's monitor, then does the network
 * write or the failure call after releasing it, so the lock is not held during I/O. Kind 0 detects
 * a missed reply by comparing two counters. The other kind uses an awaiting flag together with a
 * pong count.
 */
package unnamed;

import java.io.IOException;
import java.net.SocketTimeoutException;

/**
 * Repeating keep-alive task. Kind 0 pings through a StoreCache, and any other kind through a
 * WebSocket. Each run returns intervalNanos, except that kind 0 returns -1 when a reply is
 * missed.
 */
public final class PingTask extends NamedTask {
   public final long intervalNanos;
   public final Object target;
   public final int kind;

   public PingTask(String name, Object target, long intervalNanos, int kind) {
      super(name, true);
      this.kind = kind;
      this.target = target;
      this.intervalNanos = intervalNanos;
   }

   @Override
   public final long runOnce() {
      switch (this.kind) {
         case 0: {
            StoreCache connection;
            boolean missedPong;
            synchronized ((StoreCache) this.target) {
               connection = (StoreCache) this.target;
               long pending = connection.pending;
               long counter = connection.counter;
               // pending below counter means an earlier ping was never answered; for example,
               // counter 5 and pending 4 fails. Otherwise counter is raised before sending, so the
               // next run sees a gap unless pending catches up.
               if (pending < counter) {
                  missedPong = true;
               } else {
                  connection.counter = counter + 1L;
                  missedPong = false;
               }
            }
            if (missedPong) {
               // A missed reply fails the connection with no cause and returns -1 instead of the
               // interval.
               connection.fail(2, 2, (IOException) null);
               return -1L;
            }
            try {
               connection.writer.send(1, 0, false);
            } catch (IOException e) {
               // A write error fails the connection, but the interval is still returned.
               connection.fail(2, 2, e);
            }
            return this.intervalNanos;
         }
         default: {
            WebSocket webSocket = (WebSocket) this.target;
            pinging: {
               ij3 writer;
               int pongCount;
               synchronized (webSocket) {
                  // A closed socket, or one with no writer yet, skips straight to returning the
                  // interval without pinging.
                  if (webSocket.closed) {
                     break pinging;
                  }
                  writer = webSocket.socket;
                  if (writer == null) {
                     break pinging;
                  }
                  // pongCount is captured only when the previous ping is still awaiting its pong;
                  // otherwise -1 marks that no pong is outstanding. The count and the flag are
                  // updated in both cases.
                  if (webSocket.awaitingPong) {
                     pongCount = webSocket.pongCount;
                  } else {
                     pongCount = -1;
                  }

                  webSocket.pongCount++;
                  webSocket.awaitingPong = true;
               }
               if (pongCount != -1) {
                  // The message reports pongCount - 1 successful exchanges. For example, a
                  // captured count of 3 reads "after 2 successful ping/pongs".
                  webSocket.failWebSocket(new SocketTimeoutException(Helpers.appendIntAndString(new StringBuilder("sent ping but didn't receive pong within ")
                        .append(webSocket.pingInterval).append("ms (after "), pongCount - 1, " successful ping/pongs)")), null);
               } else {
                  try {
                     ByteString payload = ByteString.EMPTY;
                     payload.getClass();
                     // Opcode 9 is the WebSocket ping frame, sent here with an empty payload.
                     writer.b(9, payload);
                  } catch (IOException e) {
                     webSocket.failWebSocket(e, null);
                  }
               }
            }
            return this.intervalNanos;
         }
      }
   }
}
