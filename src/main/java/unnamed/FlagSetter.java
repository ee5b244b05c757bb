/*
 * Holds an enabled flag in a FlagState and pushes each change to the state's items and then to a
 * ProgressListener.
 */
package unnamed;

import java.util.ArrayList;

public final class FlagSetter {
    public final FlagState state;
    public final ProgressListener output;
    public Provider2 onChange;

    public FlagSetter(final BackHandlerInfo backHandlerInfo) {
        this.state = new FlagState(this);
        this.output = new ProgressListener(this, backHandlerInfo);
    }

    /** setEnabled under the name ActionCallback calls. */
    public final void set(final boolean enabled) {
        setEnabled(enabled);
    }

    public final void setEnabled(final boolean enabled) {
        final FlagState state = this.state;
        state.enabled = enabled;
        final ArrayList items = state.items;
        final int size = items.size();
        int i = 0;
        while (i < size) {
            final FlagItem flagItem = (FlagItem) items.get(i);
            i++;
            // An item ends up on only when it is marked active and the setter is enabled;
            // disabling turns every item off without clearing its own active mark.
            flagItem.apply(flagItem.active && enabled);
        }
        // The listener is told only after every item is updated.
        this.output.apply(enabled);
    }
}
