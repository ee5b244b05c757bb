package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateUtils;

import com.pelritra.hypernova.R;

import java.util.List;
import java.util.Objects;

/**
 * DispatchTask's old default, variant 9, moved out of DispatchTask.invoke unchanged with its constructor, which nothing
 * calls (the move rule; data session, Dec 15): a request run after its callback, whose RequestTask shows nothing of its
 * request (a repository, a text, the navigator and a message callback). Files build variants 0, 1, 4, 6, 7 and 8; in
 * DispatchTask this number falls to the switch's default, which returns Unit. It waits here. (Variant 3, the read-aloud
 * voice pick, is back in DispatchTask.)
 */
final class DispatchTaskPart2 {
    public final int variant;
    public final Object scope;
    public final Object source;
    public final Object target;
    public final Object value;
    public final Object extra;
    public final Object callback;

    /**
     * Fixes variant 9, which has no case of its own and so runs the default branch.
     */
    public DispatchTaskPart2(Provider2 source, CoroutineScope scope, ServiceRepository target, String value, ThemeTokens extra, Mapper2 callback) {
        this.variant = 9;
        this.source = source;
        this.scope = scope;
        this.target = target;
        this.value = value;
        this.extra = extra;
        this.callback = callback;
    }

    public final Object invoke() {
        int variant = this.variant;
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
        Object callback = this.callback;
        Object extra = this.extra;
        Object value = this.value;
        Object target = this.target;
        Object scope = this.scope;
        Object source = this.source;
        switch (variant) {
            default:
                ((Provider2) source).invoke();
                AudioDispatcher.launch((CoroutineScope) scope, null, new RequestTask((ServiceRepository) target, (String) value, (ThemeTokens) extra, (Mapper2) callback, null, 1), 3);
                return unitSingleton;
        }
        return null;
    }
}
