package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * What LogcatHandler reads: the loggers switched on to logcat, and the tags that stand for some
 * logger names (others are cut to 23 characters).
 */
public final class LogcatConfig {
    public static final CopyOnWriteArraySet enabledLoggers = new CopyOnWriteArraySet();
    public static final Map tagOverrides = new ConcurrentHashMap();

    private LogcatConfig() {
    }
}
