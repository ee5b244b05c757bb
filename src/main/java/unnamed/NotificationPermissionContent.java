/*
 * Composes the activity's notification-permission content in two nested layers selected by
 * caseIndex. Case 0 wraps a new case-1 instance for the same activity in a remembered lambda and
 * hands that lambda to TextComposables.content. Case 1 reads the activity's view model and a
 * stored reference to its askNotifications method, then passes both to Locals.collect.
 */
package unnamed;

import com.pelritra.hypernova.MainActivity;

public final class NotificationPermissionContent implements ContentLambda9 {

    public final int caseIndex;

    public final MainActivity activity;

    /**
     * caseIndex 0 is the outer layer and any other value is the inner one; both layers share the
     * activity.
     */
    public NotificationPermissionContent(MainActivity mainActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int caseIndex = this.caseIndex;
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
        boolean fallback = false;
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        switch (caseIndex) {
            case 0: {
                int ignored = MainActivity.defaultValue;
                // fallback is always false, so drawing depends on shouldExecute receiving the low flag bit and
                // whether the two low bits are not 2.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                    TextComposables.content(FlowHelpers.rememberLambda(-81231948, new NotificationPermissionContent(this.activity, 1), composer), composer, 6);
                } else {
                    composer.U();
                }
                return unitSingleton;
            }
            default: {
                int ignored = MainActivity.defaultValue;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                    MainActivity mainActivity = this.activity;
                    ViewModelHolder viewModelHolder = mainActivity.getViewModel();
                    boolean changed = composer.h(mainActivity);
                    Object rememberedValue = composer.O();
                    // A new BoundMethodRef is created and stored only when changed is true or the
                    // slot still holds EmptyMarkers.EMPTY. Otherwise the stored reference is
                    // reused.
                    if (changed || rememberedValue == EmptyMarkers.EMPTY) {
                        BoundMethodRef methodRef = new BoundMethodRef(0, mainActivity, MainActivity.class, "askNotifications", "askNotifications()V", 0, 0, 14);
                        composer.i0(methodRef);
                        rememberedValue = methodRef;
                    }
                    // The stored value is cast to both CallableRef and Provider2, so whatever sits
                    // in that slot must be both types.
                    Locals.collect(viewModelHolder, (Provider2) (CallableRef) rememberedValue, composer, 8);
                } else {
                    composer.U();
                }
                return unitSingleton;
            }
        }
    }
}
