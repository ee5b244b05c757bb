package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A launched block by kind (LambdaDispatcher kind 24 launches kind 8): 8 loads a request's remaining fonts in turn,
 * and the first that loads is cached and handed to the loader's onAsyncLoaded as a resolved typeface; 20 (a text
 * field's cursor, ComposeLambdaHolder 12, on each change of its text or selection) shows the cursor at once.
 */
public final class fg implements Function2<CoroutineScope, kotlin.coroutines.Continuation, Object> {
    public final th loader;
    public final int kind;
    public final p90 cursor;

    public fg(th loader, kotlin.coroutines.Continuation continuation, int kind) {
        this.loader = loader;
        this.kind = kind;
        this.cursor = null;
    }

    public fg(p90 cursor, kotlin.coroutines.Continuation continuation, int kind) {
        this.loader = null;
        this.kind = kind;
        this.cursor = cursor;
    }

    @Override
    public Object invoke(CoroutineScope scope, kotlin.coroutines.Continuation continuation) {
        if (kind == 20) {
            cursor.alphaState.setValue(1.0f);
            return kotlin.Unit.INSTANCE;
        }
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
