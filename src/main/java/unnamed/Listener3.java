/*
 * Declares two callbacks: onDraw, given a composable block and a Composer, and onEvent with one
 * object.
 */
package unnamed;

public interface Listener3 {
    void onDraw(Object localIntSize, ComposableLambda block, Composer composer, int density);

    void onEvent(Object loadGuard);
}
