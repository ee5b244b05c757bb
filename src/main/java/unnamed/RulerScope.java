package unnamed;

/** Where a layout places values on its rulers (PlacementResult is one). */
public interface RulerScope {
    void provide(Ruler ruler, int value);
}
