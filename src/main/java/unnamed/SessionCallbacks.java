package unnamed;

/** The carried text field's bring-into-view requester, which its focus handler hands on to the coroutine that shows the selection (SwitchableCallback kind 1). */
public interface SessionCallbacks {
}
