/*
 * Singleton automation binding with a fixed key string; any instance of the class equals any
 * other, which matches the constant hash code.
 */
package unnamed;

public final class ConnectionLogKey implements AutomationBinding {

    /**
     * Shared instance; any extra instance still compares equal to it.
     */
    public static final ConnectionLogKey INSTANCE = new ConnectionLogKey();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectionLogKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getKey() {
        return "connection-log";
    }

    public final int hashCode() {
        return 704553215;
    }

    public final String toString() {
        return "ConnectionLog";
    }
}
