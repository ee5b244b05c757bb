/*
 * Either records and forwards a DataResult or subscribes a listener, depending on mode. Mode 0
 * stores each incoming result in state.current and passes it to sink, skipping whichever of the
 * two is null. Any other mode adds sink to state.listeners and returns a DisposeHandle built from
 * both.
 */
package unnamed;

import kotlin.Unit;

public final class ActionSink implements Mapper2 {
    public final int mode;
    public final AnnotatedText state;
    public final Mapper2 sink;

    public ActionSink(final AnnotatedText state, final Mapper2 sink, final int mode) {
        this.mode = mode;
        this.state = state;
        this.sink = sink;
    }

    @Override
    public final Object map(final Object o) {
        final int mode = this.mode;
        final Mapper2 sink = this.sink;
        final AnnotatedText state = this.state;
        switch (mode) {
            case 0: {
                final DataResult result = (DataResult) o;
                if (state != null) {
                    state.current.setValue(result);
                }
                if (sink != null) {
                    sink.map(result);
                }
                return Unit.INSTANCE;
            }
            default: {
                final Session session = (Session) o;
                // Unlike mode 0, this branch needs state to be non-null.
                state.listeners.add(sink);
                return new DisposeHandle(5, state, sink);
            }
        }
    }
}
