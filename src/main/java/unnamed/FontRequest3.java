package unnamed;

/**
 * The typeface request cache (po2: g its lock, h its entries) under the name LambdaDispatcher kind 23 gives it: a
 * request's entry is released when its load ends with an error.
 */
public abstract class FontRequest3 extends po2 {
    public void release(kd3 key) {
        synchronized (g) {
            ((un1) h).c(key);
        }
    }
}
