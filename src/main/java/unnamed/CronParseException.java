package unnamed;

/** Thrown by CronExpression.parse for a schedule it can't read; the message says which field. */
public final class CronParseException extends Exception {
    public CronParseException(String message) {
        super(message);
    }
}
