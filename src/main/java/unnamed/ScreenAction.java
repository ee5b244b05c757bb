/*
 * A two-argument lambda with two kinds. Kind 0, built by the second constructor, handles a chosen
 * model and its second string. Kind 1, built by the first, composes the account area's chip.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.res.Resources;

import com.pelritra.hypernova.R;

import java.util.List;

public final class ScreenAction implements ContentLambda9 {

    public final int kind;
    public final Object context;
    public final CoroutineScope scope;
    public final Mapper2 onClick;
    public final FunctionMarker navigator;
    public final ServiceRepository navState;
    public final Session account;
    public final Object resources;
    public final MutableState2 model;

    /**
     * Sets kind 1. navigator here holds a Mapper2, and resources holds the ThemeTokens.
     */
    public ScreenAction(ConfigHolder2 c, CoroutineScope scope, Mapper2 onClick, Mapper2 navigator, ServiceRepository navState, Session account, ThemeTokens q, MutableState2 model) {
        this.kind = 1;
        this.context = c;
        this.scope = scope;
        this.onClick = onClick;
        this.navigator = navigator;
        this.navState = navState;
        this.account = account;
        this.resources = q;
        this.model = model;
    }

    /**
     * Sets kind 0. context holds the first callback, navigator the second, and resources the
     * Android Resources.
     */
    public ScreenAction(Provider2 callback, Session account, Provider2 callback2, Resources resources, CoroutineScope scope, MutableState2 model, ServiceRepository navState, Mapper2 onClick) {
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

    @Override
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
                // The first callback always runs, even when nothing else does.
                callback.invoke();
                boolean areEqual = Equality.equal(str, this.account.model);
                // Nothing more happens when the chosen string equals the session's model and the
                // second string is null. A different model, or any non-null second string, runs
                // the second callback and launches the coroutine.
                if (!areEqual || str2 != null) {
                    callback2.invoke();
                    List list = (List) this.model.getValue();
                    // getClass throws if the default label were null.
                    String string = resources.getString(R.string.model_label_default);
                    string.getClass();
                    // The label comes from resolveLabel, using the chosen string, the default
                    // label and the current list from the model state.
                    AudioDispatcher.launch(this.scope, null, new ModelTurnCoroutine(this.navState, this.account, str, str2, this.onClick, resources, AppUiHelpers.resolveLabel(str, string, list), null), 3);
                }
                return unitSingleton;
            default:
                ConfigHolder2 config = (ConfigHolder2) obj2;
                Mapper2 mapper = (Mapper2) navigatorRef;
                ThemeTokens theme = (ThemeTokens) obj;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ButtonStyle chipVariant = ButtonStyle.Outline;
                    // Each of the two chip layouts sits in its own replace group with a distinct
                    // key, so switching between them replaces that part of the tree.
                    if (config != null) {
                        composer.startReplaceGroup(-798760348);
                        String label = StatusUi.continueSubscriptionLabel(config, composer);
                        Object obj3;
                        boolean changed = composer.changedInstance(this.scope);
                        boolean changed2 = changed | composer.changed(this.onClick);
                        boolean changed3 = changed2 | composer.changed(mapper);
                        boolean changed4 = changed3 | composer.changedInstance(this.navState);
                        boolean changed5 = changed4 | composer.changed(this.account);
                        boolean changed6 = changed5 | composer.changed(config);
                        Object rememberedValue = composer.rememberedValue();
                        // The ProviderAction is rebuilt only when one of the six checked inputs
                        // changed or nothing is stored yet. The model state is not among those
                        // inputs.
                        if (changed6 || rememberedValue == EmptyMarker.EMPTY) {
                            ProviderAction action = new ProviderAction(this.navState, this.account, config, this.scope, this.model, this.onClick, mapper, 1);
                            composer.updateRememberedValue((Object) action);
                            obj3 = action;
                        } else {
                            obj3 = rememberedValue;
                        }
                        LinkComposablesKt.chip(label, (Provider2) obj3, null, chipVariant, 40.0F, null, false, composer, 27648, 100);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-798755819);
                        // With no config, the chip's action is the theme's shapeTokens and it
                        // shows the Plus icon. The trailing constants 224256 and 68 differ from
                        // the config branch.
                        LinkComposablesKt.chip(StringResources.getString(R.string.account_add_provider, composer), theme.shapeTokens, null, chipVariant, 40.0F, IconType.Plus, false, composer, 224256, 68);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unitSingleton;
        }
    }
}
