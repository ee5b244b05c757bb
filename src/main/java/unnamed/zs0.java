package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A function of two arguments (Kotlin's Function2, a Callback2: the providers list's open action is one, ComposeLambda 14); h runs it.
 * It is a ContentLambda9 too: a launched effect's block built as one (ActionCoroutine 22, the cron check) is cast so.
 */
public interface zs0 extends Callback2, ContentLambda9 {

    Object h(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return h(first, second);
    }
}
