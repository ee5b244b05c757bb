package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A launched block by kind (LambdaDispatcher kind 24 launches kind 8): 8 loads a request's remaining fonts in turn,
 * and the first that loads is cached and handed to the loader's onAsyncLoaded as a resolved typeface.
 */
public final class fg implements Function2<CoroutineScope, kotlin.coroutines.Continuation, Object> {
    public final th loader;
    public final int kind;

    public fg(th loader, kotlin.coroutines.Continuation continuation, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, kotlin.coroutines.Continuation continuation) {
        for (Object item : loader.fonts) {
            uh2 font = (uh2) item;
            Object typeface;
            try {
                typeface = loader.loader.b(font);
            } catch (Exception loadError) {
                continue;
            }
            if (typeface != null) {
                synchronized ((ef2) loader.cache.c) {
                    ((un1) loader.cache.a).b(new zh(font), new yh(typeface));
                }
                loader.onAsyncLoaded.j(new md3(typeface, true));
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
