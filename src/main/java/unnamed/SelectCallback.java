package unnamed;

import kotlin.Unit;

/** A chip's tap (kind 0: ChipGroup's chips): tells the group's onSelect the chip's index. */
public final class SelectCallback implements Provider2 {
    public final Mapper2 onSelect;
    public final int index;
    public final int kind;

    public SelectCallback(Mapper2 onSelect, int index, int kind) {
        this.onSelect = onSelect;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onSelect.invoke(index);
        return Unit.INSTANCE;
    }
}
