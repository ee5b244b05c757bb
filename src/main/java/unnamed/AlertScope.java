/*
 * Three alert scopes, each holding a fixed string key.
 */
package unnamed;

public enum AlertScope {
    App("app"),
    Notification("notification"),
    Nothing("nothing");

    public final String key;

    AlertScope(String key) {
        this.key = key;
    }
}
