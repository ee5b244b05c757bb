/*
 * Keeps an in-memory buffer of the most recent network events, capped at 600, and starts refresh
 * and disk-flush work whenever one is added. Each enqueue redacts the text fields and appends the
 * entry under the buffer's lock. It then posts to a lazily created Handler and, when cacheDir is
 * set, schedules a FlushTask three seconds later on the scheduler thread. The flushPosted and
 * flushing flags keep at most one post and one scheduled flush outstanding while they stay set.
 */
package unnamed;

import android.os.Handler;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class EventLog {
   /**
    * Stays null until set elsewhere; while it is null, enqueue skips the disk flush.
    */
   public static File cacheDir;
   /**
    * Shared by enqueue and snapshot, and every access in this class synchronizes on the deque
    * itself.
    */
   public static final IndexedDeque buffer = new IndexedDeque();
   public static final MutableIntState mainThreadHolder = new MutableIntState(0);
   public static final SafeLazy lazyHandler;
   public static final ScheduledExecutorService scheduler;
   public static final AtomicBoolean flushPosted;
   public static final AtomicBoolean flushing;

   static {
      DefaultLocalProvider2 provider = new DefaultLocalProvider2(2);
      lazyHandler = new SafeLazy(provider);
      scheduler = Executors.newSingleThreadScheduledExecutor(new NamedDaemonThreadFactory(0));
      flushPosted = new AtomicBoolean(false);
      flushing = new AtomicBoolean(false);
   }

   /**
    * The timestamp is taken before redaction, and target and detail each go through
    * SecretRedactor.truncate unless null, so this method stores only the truncated forms.
    */
   public static void enqueue(NetEventType type, FailureReason reason, RouteType route, String target, String detail, Long elapsed) {
      long now = System.currentTimeMillis();
      String cleanTarget = target != null ? SecretRedactor.truncate(target, true) : null;
      String cleanDetail = detail != null ? SecretRedactor.truncate(detail, true) : null;
      EventRecord entry = new EventRecord(now, type, reason, route, cleanTarget, cleanDetail, elapsed);
      IndexedDeque buffer = EventLog.buffer;
      synchronized (buffer) {
         buffer.addLast(entry);
         // keep at most 600 entries, dropping the oldest
         while (true) {
            IndexedDeque events = buffer;
            if (events.size <= 600) {
               break;
            }
            events.removeFirst();
         }
      }

      postFlush();
      File dir = EventLog.cacheDir;
      if (dir == null || !EventLog.flushing.compareAndSet(false, true)) {
         return;
      }
      scheduler.schedule(new FlushTask(dir, 0), 3000L, TimeUnit.MILLISECONDS);
   }

   /**
    * Bit 4 of mask drops route and bit 8 drops target, so mask 12 passes both as null; elapsed is
    * always null here.
    */
   public static void enqueueWithDefaults(NetEventType type, FailureReason reason, RouteType route, String target, String detail, int mask) {
      if ((mask & 4) != 0) {
         route = null;
      }

      if ((mask & 8) != 0) {
         target = null;
      }

      enqueue(type, reason, route, target, detail, null);
   }

   public static void postFlush() {
      Handler handler = (Handler) lazyHandler.getValue();
      if (handler == null || !flushPosted.compareAndSet(false, true)) {
         return;
      }
      handler.post(new IndexedRunnable(1));
   }

   /**
    * Returns the entries newest first; with zero or one entry there is nothing to reverse.
    */
   public static List snapshot() {
      IndexedDeque buffer = EventLog.buffer;
      List list;
      synchronized (buffer) {
         IndexedDeque events = buffer;
         if (events.size() <= 1) {
            list = CollectionUtils.toList(events);
         } else {
            list = CollectionUtils.toMutableList(events);
            Collections.reverse(list);
         }
      }

      return list;
   }
}
