/*
 * When invoked, passes the session's id to the sink mapper and returns Unit. Each of the three
 * variant branches makes the identical call, so the variant value has no effect on behaviour.
 */
package unnamed;

import kotlin.Unit;

public final class ClickHandler implements Provider2 {

    public final int variant;
    public final Mapper2 sink;
    public final Session session;

    public ClickHandler(Mapper2 sink, Session session, int variant) {
        this.variant = variant;
        this.sink = sink;
        this.session = session;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Session session = this.session;
        Mapper2 sink = this.sink;
        switch (variant) {
            case 0: {
                sink.map(session.id);
                return unit;
            }
            case 1: {
                sink.map(session.id);
                return unit;
            }
            default: {
                sink.map(session.id);
                return unit;
            }
        }
    }
}
