/*
 * Groups resource attribute ids into six static int arrays that are ready once the class loads.
 * Each array lists its ids in ascending order.
 */
package unnamed;

public abstract class ResourceIds {
    /**
     * Some ids appear in more than one array: 16843173 is also in dividerAttrs, and 2130837525,
     * 2130837526 and 2130837528 recur in tintAttrs.
     */
    public static final int[] colorAttrs = new int[]{16843173, 16843551, 16844359, 2130837506, 2130837531};
    public static final int[] dividerAttrs;
    public static final int[] iconAttrs;
    public static final int[] shapeAttrs;
    public static final int[] textAttrs;
    public static final int[] tintAttrs;

    static {
        iconAttrs = new int[]{2130837519, 2130837520, 2130837521, 2130837522, 2130837523, 2130837524, 2130837525, 2130837526};
        shapeAttrs = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130837518, 2130837527, 2130837528, 2130837529, 2130837551};
        tintAttrs = new int[]{2130837525, 2130837526, 2130837528};
        textAttrs = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        dividerAttrs = new int[]{16843173, 16844052};
    }
}
