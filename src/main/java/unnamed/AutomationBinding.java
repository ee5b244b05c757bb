package unnamed;

/** A keyed destination: getKey() is the string it is recorded under (ConnectionLogKey is "connection-log"). */
public interface AutomationBinding {
    String getKey();
}
