/*
 * Something that can be started and stopped through two calls.
 */
package unnamed;

public interface Startable {

    void start();

    void stop();
}
