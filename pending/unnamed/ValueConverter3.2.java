package unnamed;

/**
 * ValueConverter3's kind that no other file builds, moved out of ValueConverter3.map unchanged (Dec 15, 21:30): 22
 * restores the carried selection registrar (ItemRegistry) from its saved next id. Only ItemRegistry's own saver builds
 * it, and nothing else constructs an ItemRegistry; its listeners and range queries (IdListener, QueryListener,
 * RangeQuery, RangeCursor, NumSpec, ...) exist nowhere. In ValueConverter3 this number falls to the switch's default.
 * It waits here.
 */
final class ValueConverter3Part2 {
    public final int kind;

    ValueConverter3Part2(int kind) {
        this.kind = kind;
    }

    public final Object map(Object value) {
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
        switch (kind) {
            case 22: {
                return new ItemRegistry((Long)value);
            }
        }
        return unitSingleton;
    }
}
