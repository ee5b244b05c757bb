/*
 * Base for mp1 implementations that support none of its four methods a, c, g and i: each one
 * always throws IllegalStateException carrying the message given to the constructor.
 */
package unnamed;

import java.util.List;

public abstract class MeasureUnsupported implements mp1 {
    /**
     * These methods are final, so subclasses cannot replace this throwing behaviour.
     */
    public final String message;

    public MeasureUnsupported(String str) {
        this.message = str;
    }

    @Override // unnamed.mp1
    public final int a(g71 density, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override // unnamed.mp1
    public final int c(g71 density, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override // unnamed.mp1
    public final int g(g71 density, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override // unnamed.mp1
    public final int i(g71 density, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }
}
