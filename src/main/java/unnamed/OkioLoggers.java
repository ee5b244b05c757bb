/*
 * Holds the java.util.logging logger named "okio.Okio", created once at class load.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class OkioLoggers {
    static {
        logger = Logger.getLogger("okio.Okio");
    }

    public static final Logger logger;
}
