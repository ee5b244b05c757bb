package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** The adapter of listed font families (ar0.d): a its typeface cache, b the scope that loads fonts later. */
public abstract class fr0 {
    public lf a;
    public CoroutineScope b;
}
