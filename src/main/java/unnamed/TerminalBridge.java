/*
 * Exposes terminal controls to WebView JavaScript and routes them to a TerminalSession that holds
 * at most one live WebSocket connection. Calls that affect the UI or app state are posted to a
 * main-looper Handler, while connection work runs on the calling thread under session.lock. open
 * starts a connection from a pending URL and client and returns its id. send, sendText and shut
 * act only when the given id matches the current connection, so messages for a replaced connection
 * are dropped.
 */
package unnamed;

import kotlin.Pair;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import java.util.Arrays;

public final class TerminalBridge {
   public final Mapper2 resources;
   public final DispatchCallable tapHandler;
   public final TerminalSession manager;
   public final Mapper2 stateListener;
   public final RunnableTask readyCallback;
   public final Mapper2 dispatcher;
   public final Handler handler;

   public TerminalBridge(TerminalSession manager, RunnableTask readyCallback, Mapper2 dispatcher, Mapper2 stateListener, Mapper2 resources, DispatchCallable tapHandler) {
      this.manager = manager;
      this.readyCallback = readyCallback;
      this.dispatcher = dispatcher;
      this.stateListener = stateListener;
      this.resources = resources;
      this.tapHandler = tapHandler;
      // JavascriptInterface methods are called on a WebView background thread, so callbacks are
      // posted to the main looper.
      this.handler = new Handler(Looper.getMainLooper());
   }

   @JavascriptInterface
   public final void closed(int id) {
      BridgeEventTask task = new BridgeEventTask(this, id, 0);
      this.handler.post(task);
   }

   @JavascriptInterface
   public final void exited(int id) {
      BridgeEventTask task = new BridgeEventTask(this, id, 1);
      this.handler.post(task);
   }

   @JavascriptInterface
   public final int open(int cols, int rows) {
      TerminalSession session = this.manager;
      synchronized (session.lock) {
         TerminalConnection current = session.connection;
         if (current != null) {
            current.close();
            session.connection = null;
         }

         Pair pending = session.pending;
         if (pending != null) {
            String url = (String) pending.getFirst();
            HttpClientConfig client = (HttpClientConfig) pending.getSecond();
            // Clearing pending lets each prepared request serve only one open.
            session.pending = null;
            int id = session.nextId;
            // Ids increase within a session, so later calls can tell the current connection from
            // an older one.
            session.nextId = id + 1;
            TerminalConnection connection = new TerminalConnection(session, id);
            session.connection = connection;
            OfflineQueue request = new OfflineQueue(5);
            // Joins the size with & when the URL already has a query, so x?a=1 becomes
            // x?a=1&cols=80&rows=24.
            request.setUrl(url + (StringUtils.contains(url, '?') ? '&' : '?') + "cols=" + cols + "&rows=" + rows);
            connection.cancelToken = client.newWebSocket(request.build(), connection);
            return id;
         }
      }

      return -1;
   }

   @JavascriptInterface
   public final void ready() {
      RunnableDispatcher task = new RunnableDispatcher(16, this.readyCallback);
      this.handler.post(task);
   }

   @JavascriptInterface
   public final void send(int id, String data) {
      TerminalSession session = this.manager;
      ByteString empty = ByteString.EMPTY;
      byte[] alphabet = Base64Alphabet.BASE64;
      // decode base64 (standard or URL-safe alphabet), ignoring whitespace and trailing padding
      int length;
      for (length = data.length(); length > 0; length--) {
         char last = data.charAt(length - 1);
         if (last != '=' && last != '\n' && last != '\r' && last != ' ' && last != '\t') {
            break;
         }
      }

      // Each base64 digit carries 6 bits, so length 4 gives 3 bytes; embedded whitespace can leave
      // fewer.
      int capacity = (int) (length * 6L / 8L);
      byte[] bytes = new byte[capacity];
      int pos = 0;
      int count = 0;
      int bits = 0;
      int outPos = 0;
      while (true) {
         invalid: {
            if (pos < length) {
               int digit = data.charAt(pos);
               // Maps A-Z to 0-25, a-z to 26-51, 0-9 to 52-61, plus or minus to 62 and slash or
               // underscore to 63; whitespace is skipped, and any other character makes the whole
               // payload invalid.
               if (65 <= digit && digit < 91) {
                  digit -= 65;
               } else if (97 <= digit && digit < 123) {
                  digit -= 71;
               } else if (48 <= digit && digit < 58) {
                  digit += 4;
               } else if (digit != 43 && digit != 45) {
                  if (digit != 47 && digit != 95) {
                     if (digit != 10 && digit != 13 && digit != 32 && digit != 9) {
                        break invalid;
                     }
                     pos++;
                     continue;
                  }
                  digit = 63;
               } else {
                  digit = 62;
               }

               bits = bits << 6 | digit;
               count++;
               // Every fourth digit completes 24 bits, which are written as three bytes; the byte
               // casts drop older bits left in the accumulator.
               if (count % 4 == 0) {
                  bytes[outPos] = (byte) (bits >> 16);
                  int third = outPos + 2;
                  bytes[outPos + 1] = (byte) (bits >> 8);
                  outPos += 3;
                  bytes[third] = (byte) bits;
               }
               pos++;
               continue;
            }

            int remainder = count % 4;
            // A single leftover digit holds only 6 bits and cannot form a byte, so it falls
            // through to the invalid path; two leftover digits give one byte and three give two.
            if (remainder != 1) {
               if (remainder != 2) {
                  if (remainder == 3) {
                     int shifted = bits << 6;
                     int second = outPos + 1;
                     bytes[outPos] = (byte) (shifted >> 16);
                     outPos += 2;
                     bytes[second] = (byte) (shifted >> 8);
                  }
               } else {
                  bytes[outPos] = (byte) (bits << 12 >> 16);
                  outPos++;
               }

               if (outPos == capacity) {
                  break;
               }
               bytes = Arrays.copyOf(bytes, outPos);
               break;
            }
         }

         bytes = null;
         break;
      }

      ByteString payload;
      if (bytes != null) {
         payload = new ByteString(bytes);
      } else {
         payload = null;
      }

      if (payload != null) {
         TerminalConnection connection;
         synchronized (session.lock) {
            connection = session.connection;
            // Only the connection with the caller's id receives data, and a stale id is ignored;
            // the send itself happens outside the lock.
            if (connection == null || connection.id != id) {
               connection = null;
            }
         }

         if (connection != null) {
            WebSocket socket = connection.cancelToken;
            if (socket != null) {
               socket.send(2, payload);
            }
         }
      }
   }

   @JavascriptInterface
   public final void sendText(int id, String text) {
      TerminalSession session = this.manager;
      TerminalConnection connection;
      synchronized (session.lock) {
         connection = session.connection;
         if (connection == null || connection.id != id) {
            connection = null;
         }
      }

      if (connection != null) {
         WebSocket socket = connection.cancelToken;
         if (socket != null) {
            socket.send(text);
         }
      }
   }

   /**
    * Closes only a matching connection, clearing it from the session before closing it so later
    * lookups no longer find it.
    */
   @JavascriptInterface
   public final void shut(int id) {
      TerminalSession session = this.manager;
      synchronized (session.lock) {
         TerminalConnection connection = session.connection;
         if (connection != null) {
            if (connection.id != id) {
               connection = null;
            }

            if (connection != null) {
               session.connection = null;
               connection.close();
            }
         }
      }
   }

   @JavascriptInterface
   public final void state(String value) {
      ActionRunnable task = new ActionRunnable(6, this, value);
      this.handler.post(task);
   }

   @JavascriptInterface
   public final void tapped() {
      RunnableDispatcher task = new RunnableDispatcher(17, this.tapHandler);
      this.handler.post(task);
   }

   @JavascriptInterface
   public final void took() {
      TerminalSession session = this.manager;
      // Cancels the pending timeout, clears the ready flag and releases the session, all on the
      // calling thread rather than through the handler.
      session.handler.removeCallbacks(session.timeoutRunnable);
      session.ready.set(false);
      session.release();
   }
}
