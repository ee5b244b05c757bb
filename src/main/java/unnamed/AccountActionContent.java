/*
 * Composable content that draws one full-width primary chip, with label and click action chosen by
 * kind. Kind 0 shows the sign-in label with SettingsLinkAction code 13, kind 1 the open-again
 * label with code 15, and any other kind the sign-in label with code 14. Each branch skips its
 * body when shouldExecute returns false. Each remembers its click action, rebuilding it only when
 * the context instance changes or no value is stored yet.
 */
package unnamed;

import android.content.Context;

import com.pelritra.hypernova.R;

public final class AccountActionContent implements Lambda2 {
    /**
     * Picks the branch in invoke. Values other than 0 and 1 share the default branch.
     */
    public final int kind;
    /**
     * Captured into each click action. composer.changedInstance on this object decides whether a
     * remembered action is replaced.
     */
    public final Context context;

    public AccountActionContent(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override // unnamed.Lambda2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        Object emptyMarker = EmptyMarker.EMPTY;
        Context obj3 = this.context;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The low bits of the int argument go to shouldExecute. On false, the group is
                // skipped and no chip is emitted.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    String stringResource = StringResources.stringResource(R.string.ts_sign_in, composer);
                    boolean changed = composer.changedInstance(obj3);
                    Object rememberedValue = composer.rememberedValue();
                    // The emptyMarker check covers the case where this slot holds no remembered
                    // value yet.
                    if (changed || rememberedValue == emptyMarker) {
                        rememberedValue = new SettingsLinkAction(obj3, 13);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    LinkComposablesKt.chip(stringResource, (Provider2) rememberedValue, SizeModifiers.fillMaxWidth(companion, 1.0f), ButtonStyle.Primary, 48.0f, null, false, composer, 28032, 96);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitSingleton;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    String stringResource2 = StringResources.stringResource(R.string.ts_open_again, composer2);
                    boolean changed2 = composer2.changedInstance(obj3);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed2 || rememberedValue2 == emptyMarker) {
                        rememberedValue2 = new SettingsLinkAction(obj3, 15);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    LinkComposablesKt.chip(stringResource2, (Provider2) rememberedValue2, SizeModifiers.fillMaxWidth(companion, 1.0f), ButtonStyle.Primary, 48.0f, null, false, composer2, 28032, 96);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitSingleton;
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    String stringResource3 = StringResources.stringResource(R.string.ts_sign_in, composer3);
                    boolean changed3 = composer3.changedInstance(obj3);
                    Object rememberedValue3 = composer3.rememberedValue();
                    if (changed3 || rememberedValue3 == emptyMarker) {
                        // Differs from case 0 only in the action code: 14 instead of 13.
                        rememberedValue3 = new SettingsLinkAction(obj3, 14);
                        composer3.updateRememberedValue(rememberedValue3);
                    }
                    LinkComposablesKt.chip(stringResource3, (Provider2) rememberedValue3, SizeModifiers.fillMaxWidth(companion, 1.0f), ButtonStyle.Primary, 48.0f, null, false, composer3, 28032, 96);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unitSingleton;
        }
    }
}
