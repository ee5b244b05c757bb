/*
 * Adds no members to Listener2, so any ValueSource can be used wherever a Listener2 is expected.
 */
package unnamed;

public interface ValueSource extends Listener2 {}
