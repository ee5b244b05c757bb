/*
 * Callback type that receives a FocusState and is also a Listener2.
 */
package unnamed;

public interface ActionHandler3 extends Listener2 {
    void handle(FocusState focusState);
}
