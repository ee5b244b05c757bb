/*
 * Produces a value from its payload according to the kind given at construction. Kind 0 sets a
 * MutableState to false, and kind 1 reports whether a visibility transition has fully exited. Kind
 * 2 returns the payload as a list, and any other kind calls the payload as a provider for a list.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.Unit;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class DeferredValue extends AlignmentBase implements Provider2 {
    public final int kind;
    public final Object payload;

    public DeferredValue(int i, Object obj) {
        super(0);
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                ((MutableState) payload).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1: {
                VisibilityTransition stateSource = (VisibilityTransition) payload;
                Object current = stateSource.current();
                EnterExitState postExit = EnterExitState.PostExit;
                // True only when both the current state and exitState are PostExit; a transition
                // still exiting on either side gives false.
                return current == postExit && stateSource.exitState.getValue() == postExit;
            }
            case 2:
                return (List) payload;
            default: {
                List list;
                try {
                    // makes the checked catch below legal; the wrapped provider may throw it
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    list = (List) ((Provider2) payload).call();
                } catch (SSLPeerUnverifiedException e) {
                    // An unverified peer yields an empty list instead of propagating the
                    // exception.
                    list = EmptyList.INSTANCE;
                }
                return list;
            }
        }
    }
}
