package unnamed;

import android.content.res.Resources;
import kotlinx.coroutines.CoroutineScope;

import com.pelritra.hypernova.R;

import java.util.List;

/**
 * ScreenAction's kind 0 (a model picked for the session, switched on the computer) and the constructor that fixes it,
 * moved out of ScreenAction unchanged (12:03 rule): no file builds it, and ModelTurnCoroutine exists nowhere. In
 * ScreenAction its number falls to the switch's default. It waits here.
 */
final class ScreenActionPart2 {

    public final int kind;
    public final Object context;
    public final CoroutineScope scope;
    public final Mapper2 onClick;
    public final FunctionMarker navigator;
    public final ServiceRepository navState;
    public final Session account;
    public final Object resources;
    public final MutableState model;

    ScreenActionPart2(Provider2 callback, Session account, Provider2 callback2, Resources resources, CoroutineScope scope, MutableState model, ServiceRepository navState, Mapper2 onClick) {
        this.kind = 0;
        this.context = callback;
        this.account = account;
        this.navigator = callback2;
        this.resources = resources;
        this.scope = scope;
        this.model = model;
        this.navState = navState;
        this.onClick = onClick;
    }

    public final Object invoke(Object p1, Object p2) {
        int k = this.kind;
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
        Object obj = this.resources;
        FunctionMarker navigatorRef = this.navigator;
        Object obj2 = this.context;
        switch (k) {
            case 0:
                Provider2 callback = (Provider2) obj2;
                Provider2 callback2 = (Provider2) navigatorRef;
                Resources resources = (Resources) obj;
                String str = (String) p1;
                String str2 = (String) p2;
                // callback runs on every call, before the model check.
                callback.invoke();
                boolean areEqual = Equality.equal(str, this.account.model);
                // The coroutine is launched only when the chosen model differs from the account's
                // model or p2 is non-null. Otherwise only callback ran.
                if (!areEqual || str2 != null) {
                    callback2.invoke();
                    List list = (List) this.model.getValue();
                    // The default label is the fallback passed to resolveLabel together with the
                    // current model list.
                    String string = resources.getString(R.string.model_label_default);
                    string.getClass();
                    AudioDispatcher.launch(this.scope, null, new ModelTurnCoroutine(this.navState, this.account, str, str2, this.onClick, resources, AppUiHelpers.resolveLabel(str, string, list), null), 3);
                }
                return unitSingleton;
            default:
                return unitSingleton;
        }
    }
}
