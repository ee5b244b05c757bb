/*
 * In mode 0, drains queued stream frames into one hn.rx(...) text and sends it through the session
 * client; any other mode clears sending and runs onFlushed. Mode 0 clears scheduled and gives up
 * while a send is in flight. It then reads the connection under the session lock. Under the frame
 * queue's lock, it turns each queued frame into a JSON string inside hn.rx(streamId,[...]) and
 * then empties the queue.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Base64;

import org.json.JSONObject;

public final class RxFlushTask implements Runnable {
    public final int mode;
    public final RxSession session;

    public RxFlushTask(RxSession rxSession, int i) {
        this.mode = i;
        this.session = rxSession;
    }

    @Override
    public final void run() {
        String strDrain;
        switch (this.mode) {
            case 0:
                final RxSession rxSession = this.session;
                // Cleared before the sending check, so a new flush can be scheduled again even if
                // this run returns early.
                rxSession.scheduled.set(false);
                // Only one batch is out at a time, and frames stay queued for a later run.
                if (rxSession.sending.get()) {
                    return;
                }
                RxStream rxStream;
                synchronized (rxSession.lock) {
                    rxStream = rxSession.connection;
                }
                if (rxStream == null) {
                    return;
                }
                final FrameQueue frameQueue = rxStream.frames;
                final int streamId = rxStream.streamId;
                synchronized (frameQueue) {
                    strDrain = null;
                    if (!frameQueue.queue.isEmpty()) {
                        // Example: pending 3000 gives a capacity of 3000 * 4 / 3 + 32 = 4032.
                        int pending = (int) frameQueue.deadline;
                        // Room for base64-encoded payloads, capped at 16 MiB of pending data
                        StringBuilder sb = new StringBuilder((pending > 16777216 ? 16777216 : pending) * 4 / 3 + 32);
                        sb.append("hn.rx(");
                        sb.append(streamId);
                        sb.append(",[");
                        ArrayList queue = frameQueue.queue;
                        int size = queue.size();
                        int index = 0;
                        int position = 0;
                        while (index < size) {
                            Object element = queue.get(index);
                            index++;
                            int next = position + 1;
                            if (position < 0) {
                                ListUtils.throwIndexOverflow();
                                throw null;
                            }
                            Object other = element;
                            if (position > 0) {
                                sb.append(',');
                            }
                            // Each element becomes one JSON string with a one-letter prefix: o for
                            // DefaultProvider.INSTANCE, b plus base64 for BinaryFrame, t plus the
                            // text, quoted, for TextFrame, and c plus code for CodeFrame. Stream 7
                            // with text hi and code 1000 gives hn.rx(7,["o","thi","c1000"]). Any
                            // other type throws AppException(0) before the queue is cleared.
                            if (o71.q(other, DefaultProvider.INSTANCE)) {
                                sb.append("\"o\"");
                            } else if (other instanceof BinaryFrame) {
                                sb.append("\"b");
                                Buffer payload = ((BinaryFrame) other).payload;
                                sb.append(Base64.getEncoder().encodeToString(payload.readByteString(payload.size).toByteArray()));
                                sb.append('\"');
                            } else if (other instanceof TextFrame) {
                                sb.append(JSONObject.quote("t" + ((TextFrame) other).text));
                            } else {
                                if (!(other instanceof CodeFrame)) {
                                    throw new AppException(0);
                                }
                                sb.append("\"c");
                                sb.append(((CodeFrame) other).code);
                                sb.append('\"');
                            }
                            position = next;
                        }
                        StringBuilder closed = sb.append("])");
                        // deadline is reset together with the queue, so pending starts from 0 for
                        // the next batch.
                        frameQueue.queue.clear();
                        frameQueue.deadline = 0L;
                        strDrain = closed.toString();
                    }
                }
                if (strDrain != null) {
                    // sending is set before the send, and a timeout task is posted for 2000 ms, so
                    // later mode-0 runs return early until sending is cleared.
                    rxSession.sending.set(true);
                    rxSession.handler.postDelayed(rxSession.timeoutTask, 2000L);
                    rxSession.client.send(strDrain);
                }
                return;
            default:
                RxSession rxSession2 = this.session;
                rxSession2.sending.set(false);
                rxSession2.onFlushed.run();
                return;
        }
    }
}
