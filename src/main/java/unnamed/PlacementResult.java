package unnamed;

import java.util.HashMap;

/**
 * The scope a layout's rulers block runs in: the node being placed, its position and size once read
 * (position holds the unset marker until then), and the value placed on each ruler.
 */
public final class PlacementResult implements RulerScope {
    public final NodeHandle node;
    public boolean placed;
    public long position = 9223372034707292159L;
    public long size;
    public final HashMap<Ruler, Integer> values = new HashMap<>();

    public PlacementResult(NodeHandle node) {
        this.node = node;
    }

    public void place(Ruler ruler, int value) {
        values.put(ruler, value);
    }

    @Override
    public void provide(Ruler ruler, int value) {
        place(ruler, value);
    }
}
