/*
 * Emits one button or section of a screen for a single click callback, with kind choosing which.
 * The composer comes in as the first argument and an Integer of change flags as the second. Kinds
 * 0, 5, 6 and 7 hand the callback to another composable function. Kinds 1 to 4 and 8 to 10, and
 * any other kind, draw a chip with a string resource, a style and a height. Every branch returns
 * the unit singleton.
 */
package unnamed;

import com.pelritra.hypernova.R;

public final class ActionButton implements ContentLambda9 {

    /**
     * Selects the branch in invoke. Values 0 to 10 each have a case, and any other value, negative
     * ones included, draws the back chip.
     */
    public final int kind;
    public final Provider2 onClick;

    public ActionButton(Provider2 onClick, int kind) {
        this.kind = kind;
        this.onClick = onClick;
    }

    /**
     * Its first argument is dropped, so the result is the same as the two-argument constructor's.
     */
    public ActionButton(int ignored, int kind, Provider2 onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int k = this.kind;
        Modifier modifier = ModifierCompanion.INSTANCE;
        Provider2 onClick = this.onClick;
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
        switch (k) {
            case 0:
                ((Integer) p2).intValue();
                // The flags passed on are built from 1 here and in kind 7, and from 7 in kinds 5
                // and 6; the incoming Integer is unboxed but not used.
                CloseUtil.fadeIn(onClick, (Composer) p1, ComposeConstants2.updateChangedFlags(1));
                return unitSingleton;
            case 2:
                Composer composer2 = (Composer) p1;
                int intValue2 = ((Integer) p2).intValue();
                // The second argument is false only when the low two flag bits are exactly 2. For
                // example, flags 6 give 6 & 3 = 2, so it is false, while flags 5 give 1, so it is
                // true.
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    String string = StringResources.getString(R.string.fp_download_instead, composer2);
                    boolean changed = composer2.changed(onClick);
                    Object rememberedValue = composer2.rememberedValue();
                    // The ActionWrapper around onClick is built again only when onClick changed or
                    // nothing is stored yet. Otherwise the stored instance is reused, so
                    // recomposition hands the chip the same action object.
                    if (changed || rememberedValue == EmptyMarker.EMPTY) {
                        ActionWrapper action = new ActionWrapper(onClick, 1);
                        composer2.updateRememberedValue((Object) action);
                        rememberedValue = action;
                    }
                    // This is a Primary chip of height 40. The trailing 27648 and 100 are passed
                    // unchanged, as in most chip branches.
                    LinkComposablesKt.chip(string, (Provider2) rememberedValue, null, ButtonStyle.Primary, 40.0F, null, false, composer2, 27648, 100);
                } else {
                    // When shouldExecute says no, the chip is not emitted, and the composer skips
                    // the rest of this group.
                    composer2.skipToGroupEnd();
                }
                return unitSingleton;
            case 7:
                ((Integer) p2).intValue();
                ColorUtils.closeButton(onClick, (Composer) p1, ComposeConstants2.updateChangedFlags(1));
                return unitSingleton;
            case 1:
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Unlike kind 2, this branch passes onClick straight to the chip, with no
                    // remembered wrapper.
                    LinkComposablesKt.chip(StringResources.getString(R.string.fp_turn_on, composer), this.onClick, null, ButtonStyle.Outline, 40.0F, null, false, composer, 27648, 100);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitSingleton;
            case 3:
                Composer composer3 = (Composer) p1;
                int intValue3 = ((Integer) p2).intValue();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    LinkComposablesKt.chip(StringResources.getString(R.string.fp_up_folder, composer3), this.onClick, null, ButtonStyle.Outline, 40.0F, null, false, composer3, 27648, 100);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unitSingleton;
            case 4:
                Composer composer4 = (Composer) p1;
                int intValue4 = ((Integer) p2).intValue();
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    LinkComposablesKt.chip(StringResources.getString(R.string.try_again, composer4), this.onClick, null, ButtonStyle.Outline, 40.0F, null, false, composer4, 27648, 100);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unitSingleton;
            case 5:
                ((Integer) p2).intValue();
                HypernovaUiUtils.GlassesHowDialog(onClick, (Composer) p1, ComposeConstants2.updateChangedFlags(7));
                return unitSingleton;
            case 6:
                ((Integer) p2).intValue();
                HypernovaUiUtils.GlassesLensSection(onClick, (Composer) p1, ComposeConstants2.updateChangedFlags(7));
                return unitSingleton;
            case 8:
                Composer composer5 = (Composer) p1;
                int intValue5 = ((Integer) p2).intValue();
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2)) {
                    // The cancel chip is the only Ghost style and is 48 high.
                    LinkComposablesKt.chip(StringResources.getString(R.string.cancel, composer5), this.onClick, null, ButtonStyle.Ghost, 48.0F, null, false, composer5, 27648, 100);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unitSingleton;
            case 9:
                Composer composer6 = (Composer) p1;
                int intValue6 = ((Integer) p2).intValue();
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 3) != 2)) {
                    String string2 = StringResources.getString(R.string.pair_open, composer6);
                    // Kinds 9 and 10 are the only chips that get a padding modifier of 1. Their
                    // trailing constants are 28032 and 96 instead of 27648 and 100.
                    LinkComposablesKt.chip(string2, this.onClick, Padding.padding(modifier, 1.0F), ButtonStyle.Primary, 50.0F, null, false, composer6, 28032, 96);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unitSingleton;
            case 10:
                Composer composer7 = (Composer) p1;
                int intValue7 = ((Integer) p2).intValue();
                if (composer7.shouldExecute(intValue7 & 1, (intValue7 & 3) != 2)) {
                    String string3 = StringResources.getString(R.string.ts_sign_in, composer7);
                    LinkComposablesKt.chip(string3, this.onClick, Padding.padding(modifier, 1.0F), ButtonStyle.Primary, 48.0F, null, false, composer7, 28032, 96);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unitSingleton;
            // Any kind not listed above lands here and draws an Outline back chip of height 44.
            default:
                Composer composer8 = (Composer) p1;
                int intValue8 = ((Integer) p2).intValue();
                if (composer8.shouldExecute(intValue8 & 1, (intValue8 & 3) != 2)) {
                    LinkComposablesKt.chip(StringResources.getString(R.string.back, composer8), this.onClick, null, ButtonStyle.Outline, 44.0F, null, false, composer8, 27648, 100);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unitSingleton;
        }
    }
}
