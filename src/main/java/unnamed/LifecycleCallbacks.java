/*
 * Declares three parameterless void callbacks: onStart, onStop and onDestroy.
 */
package unnamed;

public interface LifecycleCallbacks {
    void onStart();

    void onStop();

    void onDestroy();
}
