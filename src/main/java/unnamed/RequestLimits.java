/*
 * Queues asynchronous HTTP calls and runs them on a lazily created thread pool, under a total
 * limit and a per-host limit. enqueue adds a call to readyCalls and runs applyLimits. Under the
 * instance lock, applyLimits moves each call that fits into runningCalls, then submits those calls
 * outside the lock. Each AsyncCall reports a response or an IOException to its callback and then
 * calls finished, which removes it from runningCalls and runs applyLimits again so that waiting
 * calls can start.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs enqueued calls on its threads: at most maxRequests at once, and at most maxRequestsPerHost
 * to one host; the others wait, in order, until a running call ends.
 */
public final class RequestLimits {
    public int maxRequests = 64;
    public int maxRequestsPerHost = 5;
    public final ArrayDeque<AsyncCall> readyCalls = new ArrayDeque<>();
    public final ArrayDeque<AsyncCall> runningCalls = new ArrayDeque<>();
    public ExecutorService executor;

    /** A call waiting for, or holding, a place. */
    public final class AsyncCall implements Runnable {
        public final HttpCall call;
        public final iw callback;

        public AsyncCall(HttpCall call, iw callback) {
            this.call = call;
            this.callback = callback;
        }

        public String host() {
            return this.call.originalRequest.url.host;
        }

        @Override
        public void run() {
            try {
                HttpResponse response;
                try {
                    response = this.call.execute();
                } catch (IOException e) {
                    this.callback.onFailure(this.call, e);
                    return;
                }
                this.callback.onResponse(this.call, response);
            } finally {
                // This sits in finally so that a call whose callback throws still gives up its
                // place.
                finished(this);
            }
        }
    }

    public synchronized ExecutorService executor() {
        if (this.executor == null) {
            // Core size 0 with a SynchronousQueue means each task takes an idle thread or a new
            // one, and idle threads end after 60 seconds.
            this.executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<>(), runnable -> {
                Thread thread = new Thread(runnable, "HttpCall Dispatcher");
                thread.setDaemon(true);
                return thread;
            });
        }
        return this.executor;
    }

    public void enqueue(HttpCall call, iw callback) {
        synchronized (this) {
            this.readyCalls.add(new AsyncCall(call, callback));
        }
        applyLimits();
    }

    /** Starts the waiting calls that the limits now let run; called again after each change of a limit. */
    public void applyLimits() {
        List<AsyncCall> executable = new ArrayList<>();
        synchronized (this) {
            for (Iterator<AsyncCall> it = this.readyCalls.iterator(); it.hasNext(); ) {
                AsyncCall asyncCall = it.next();
                // This breaks rather than continues because once the total limit is reached, no
                // later call can start either.
                if (this.runningCalls.size() >= this.maxRequests) break;
                // A call whose host is full keeps its place in line while later calls to other
                // hosts pass it. For example, with a limit of 5 and five calls running to one
                // host, a sixth call to that host waits while a call to another host starts.
                if (callsToHost(asyncCall.host()) >= this.maxRequestsPerHost) continue;
                it.remove();
                this.runningCalls.add(asyncCall);
                executable.add(asyncCall);
            }
        }
        for (AsyncCall asyncCall : executable) {
            executor().execute(asyncCall);
        }
    }

    public int callsToHost(String host) {
        int count = 0;
        for (AsyncCall running : this.runningCalls) {
            if (running.host().equals(host)) count++;
        }
        return count;
    }

    public void finished(AsyncCall asyncCall) {
        synchronized (this) {
            this.runningCalls.remove(asyncCall);
        }
        applyLimits();
    }
}
