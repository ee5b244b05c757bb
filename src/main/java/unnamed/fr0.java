package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** A font cache and the scope fonts load in, under a short name (LambdaDispatcher kind 24): a the cache, b the scope. */
public abstract class fr0 {
    public lf a;
    public CoroutineScope b;
}
