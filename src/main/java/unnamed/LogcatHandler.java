/*
 * Forwards java.util.logging records to Android logcat. Each record's level becomes an Android
 * priority, and its tag comes from an override map or a shortened logger name. Logcat's isLoggable
 * check decides whether the record is printed at all. A printed message gets any stack trace
 * appended and is split on newlines and into bounded chunks.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

public final class LogcatHandler extends Handler {

    public static final LogcatHandler instance = new LogcatHandler();
    /**
     * Passed to TextOps.truncateTag as the length limit when no tag override exists.
     */
    private static final int MAX_TAG_LENGTH = 23;
    private static final int MAX_CHUNK_SIZE = 4000;

    @Override
    public void publish(LogRecord logRecord) {
        final CopyOnWriteArraySet enabled = LogcatConfig.enabledLoggers;
        final String loggerName = logRecord.getLoggerName();
        // The logger name must be non-null; this call throws NullPointerException otherwise. The
        // same applies to the message below.
        loggerName.getClass();
        final int androidLevel;
        // Levels above INFO map to WARN (5), INFO maps to INFO (4), and everything lower maps to
        // DEBUG (3). For example, WARNING and SEVERE become 5, while FINE becomes 3.
        if (logRecord.getLevel().intValue() > java.util.logging.Level.INFO.intValue()) {
            final int tmp = 5;
            androidLevel = tmp;
        } else if (logRecord.getLevel().intValue() == java.util.logging.Level.INFO.intValue()) {
            final int tmp2 = 4;
            androidLevel = tmp2;
        } else {
            final int tmp3 = 3;
            androidLevel = tmp3;
        }
        String msg = logRecord.getMessage();
        msg.getClass();
        final Throwable thrown = logRecord.getThrown();
        String tag = (String) LogcatConfig.tagOverrides.get(loggerName);
        if (tag == null) {
            tag = TextOps.truncateTag(MAX_TAG_LENGTH, loggerName);
        }
        // When the tag is not loggable at this priority, nothing is built or printed.
        if (Log.isLoggable(tag, androidLevel)) {
            if (thrown != null) {
                msg = msg + "\n" + Log.getStackTraceString(thrown);
            }
            int start = 0;
            final int len = msg.length();
            while (start < len) {
                int nl = TextOps.indexOfChar(msg, '\n', start, 4);
                if (nl == -1) {
                    nl = len;
                }
                // Each line is printed at least once, split into chunks of at most MAX_CHUNK_SIZE
                int lineStart = start;
                // The do-while prints an empty line as an empty string. A 9000-character line
                // prints ranges 0–4000, 4000–8000 and 8000–9000.
                do {
                    final int chunkEnd = Math.min(nl, lineStart + MAX_CHUNK_SIZE);
                    Log.println(androidLevel, tag, msg.substring(lineStart, chunkEnd));
                    lineStart = chunkEnd;
                } while (lineStart < nl);
                // Skips the newline itself. For "ab\n", one "ab" is printed and start becomes 3,
                // so no trailing empty line follows.
                start = nl + 1;
            }
        }
    }

    @Override
    public void flush() {}

    @Override
    public void close() {}

}
