/*
 * Saves a copy of an automation when invoked. The automation is filled with defaults and
 * normalized for $internal, then renamed with the au_copy_name string, formatted with the original
 * name and cut to 60 characters. The renamed copy goes to AutomationScreens.onSavePressed with the
 * id, repository, strings, done and toast callbacks and context. A DispatchLambda2 built from the
 * scope, auth service, toast and error callbacks is passed along with it.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Resources;

import com.pelritra.hypernova.R;

public final class CopyNameAction implements Provider2 {
    public final Context $context;
    public final boolean $internal;
    public final Mapper2 $onDone;
    public final Mapper2 $onError;
    public final Mapper2 $onToast;
    public final CoroutineScope $scope;
    public final Resources $strings;
    public final Automation $this_buildInternalState;
    public final String $id;
    public final ServiceRepository $repository;
    public final AuthService $authService;

    public CopyNameAction(Automation automation, boolean z, Resources resources, CoroutineScope coroutineScope2, AuthService authService, Mapper2 mapper2, Mapper2 mapper22, String str, ServiceRepository serviceRepository, Mapper2 mapper23, Context context) {
        this.$this_buildInternalState = automation;
        this.$internal = z;
        this.$strings = resources;
        this.$scope = coroutineScope2;
        this.$authService = authService;
        this.$onToast = mapper2;
        this.$onError = mapper22;
        this.$id = str;
        this.$repository = serviceRepository;
        this.$onDone = mapper23;
        this.$context = context;
    }

    @Override // unnamed.Provider2
    public final Object invoke() {
        Object[] objArr = new Object[1];
        Automation automation = this.$this_buildInternalState;
        AccountName accountNameNormalizeAutomation = AutomationScreens.normalizeAutomation(ColorUtils.copyWithDefaults(automation), this.$internal);
        // The format argument comes from the original automation, not from the normalized copy.
        objArr[0] = automation.automationName;
        Resources resources = this.$strings;
        String string = resources.getString(R.string.au_copy_name, objArr);
        // getClass on a null string fails with NullPointerException before take runs.
        string.getClass();
        // The name is cut to its first 60 characters before copyWith.
        AccountName accountNameCopy = AccountName.copy(accountNameNormalizeAutomation, StringUtils.take(60, string), false, false, null, null, false, false, null, null, null, false, 4092);
        DispatchLambda2 dispatchLambda2 = new DispatchLambda2(this.$scope, this.$authService, this.$onToast, resources, this.$onError, 4);
        // invoke returns Unit as soon as onSavePressed returns.
        AutomationScreens.onSavePressed(this.$id, this.$repository, resources, this.$onDone, this.$context, this.$onToast, accountNameCopy, dispatchLambda2);
        return UnitSingleton.INSTANCE;
    }
}
