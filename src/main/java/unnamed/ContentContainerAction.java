package unnamed;

import kotlin.Unit;

/** The mode picker's and the recent row's semantics blocks (kinds 27 to 29): they capture nothing and add no property. */
public final class ContentContainerAction implements Mapper2 {
    public final int kind;

    public ContentContainerAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object map(Object receiver) {
        return Unit.INSTANCE;
    }
}
