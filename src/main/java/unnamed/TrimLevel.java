/*
 * Four trim levels whose priorities double at each step: 10, 20, 40, 80.
 */
package unnamed;

public enum TrimLevel {
    UI_HIDDEN(10),
    BACKGROUND(20),
    MODERATE(40),
    COMPLETE(80);

    public final int priority;

    TrimLevel(int i) {
        this.priority = i;
    }
}
