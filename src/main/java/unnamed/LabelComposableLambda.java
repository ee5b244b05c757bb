/*
 * Renders one short text item, chosen by kind, through a two-argument invoke that takes a Composer
 * and an int of flags. The cases follow two patterns. In the first, the flags are cast only to
 * check that they are an Integer, and a text composable is called with a flag value from
 * ComposeConstants2.updateChangedFlags(1). In the second, the flags' low bits go to shouldExecute,
 * which leads either to drawing a badge or text or to calling skipToGroupEnd. Several kinds draw
 * the same thing: kinds 7, 21 and 22 give the same toggle badge, kinds 14 and 17 the same token
 * badge, and kinds 13 and 18 the same timer badge.
 */
package unnamed;

public final class LabelComposableLambda implements ContentLambda9
{
    /**
     * Selects the case in invoke; each value from 0 to 22 has its own case, and any other value
     * falls to the default, which draws a section note.
     */
    public final int kind;
    public final String text;
    
    public LabelComposableLambda(final int kind, final String text) {
        this.kind = kind;
        this.text = text;
    }
    
    /**
     * Stores only kind and text; the first argument is not kept.
     */
    public LabelComposableLambda(final int ignored, final int kind, final String text) {
        this.kind = kind;
        this.text = text;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The default is written first but still catches only kinds outside 0 to 22, because
        // switch matching does not depend on the order of the cases.
        switch (this.kind) {
            default: {
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                // The incoming flags are not forwarded, and the callee receives the value from
                // updateChangedFlags(1) instead. Kinds 0, 1, 2, 3, 6 and 12 do the same.
                WorkflowEditorKt.SectionNote(this.text, composer, ComposeConstants2.updateChangedFlags(1));
                return UnitSingleton.INSTANCE;
            }
            case 12: {
                final Composer composer11 = (Composer)o;
                ((Integer)o2).getClass();
                // Kind 12 draws the text through ChatComposables.renderLabel with the same fixed
                // flag as the default.
                ChatComposables.renderLabel(this.text, composer11, ComposeConstants2.updateChangedFlags(1));
                return UnitSingleton.INSTANCE;
            }
            case 8: {
                final Composer composer15 = (Composer)o;
                // (int)o2 unboxes through Integer, so a null or non-Integer argument throws here.
                final int intValue13 = (int)o2;
                // Example: flags of 2 give (2 & 0x3) == 2, so the second argument is false and the
                // first is 0; flags of 3 pass 1 as the first argument. When shouldExecute returns
                // false, nothing is drawn and the composer skips to the group end.
                if (composer15.shouldExecute(intValue13 & 0x1, (intValue13 & 0x3) != 0x2)) {
                    Badges.ColorBadge(this.text, null, null, 0L, composer15, 48);
                }
                else {
                    composer15.skipToGroupEnd();
                }
                return UnitSingleton.INSTANCE;
            }
            case 6: {
                final Composer composer17 = (Composer)o;
                ((Integer)o2).getClass();
                StatusUi.UsageHeader(this.text, composer17, ComposeConstants2.updateChangedFlags(1));
                return UnitSingleton.INSTANCE;
            }
            case 3: {
                final Composer composer20 = (Composer)o;
                ((Integer)o2).getClass();
                Equality.label(this.text, composer20, ComposeConstants2.updateChangedFlags(1));
                return UnitSingleton.INSTANCE;
            }
            case 22: {
                final Composer composer24 = (Composer)o;
                final int intValue17 = (int)o2;
                if (composer24.shouldExecute(intValue17 & 0x1, (intValue17 & 0x3) != 0x2)) {
                    // Same call as kinds 7 and 21.
                    Badges.ToggleBadge(this.text, null, false, composer24, 0, 6);
                }
                else {
                    composer24.skipToGroupEnd();
                }
                return UnitSingleton.INSTANCE;
            }
            case 21: {
                final Composer composer2 = (Composer)o;
                final int intValue = (int)o2;
                if (composer2.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    Badges.ToggleBadge(this.text, null, false, composer2, 0, 6);
                }
                else {
                    composer2.skipToGroupEnd();
                }
                return UnitSingleton.INSTANCE;
            }
            case 20: {
                final Composer composer3 = (Composer)o;
                final int intValue2 = (int)o2;
                if (composer3.shouldExecute(intValue2 & 0x1, (intValue2 & 0x3) != 0x2)) {
                    // Token icon with the text; kind 19 differs only in using the Note icon.
                    Badges.IconBadge(IconType.Token, this.text, null, 0L, 0.0f, composer3, 6, 28);
                }
                else {
                    composer3.skipToGroupEnd();
                }
                return UnitSingleton.INSTANCE;
            }
            case 19: {
                final Composer composer4 = (Composer)o;
                final int intValue3 = (int)o2;
                if (composer4.shouldExecute(intValue3 & 0x1, (intValue3 & 0x3) != 0x2)) {
                    Badges.IconBadge(IconType.Note, this.text, null, 0L, 0.0f, composer4, 6, 28);
                }
                else {
                    composer4.skipToGroupEnd();
                }
                return UnitSingleton.INSTANCE;
            }
            case 18: {
                final Composer composer5 = (Composer)o;
                final int intValue4 = (int)o2;
                if (composer5.shouldExecute(intValue4 & 0x1, (intValue4 & 0x3) != 0x2)) {
                    Badges.TypedBadge(IconType.Timer, this.text, null, 0L, composer5, 6, 12);
                }
                else {
                    composer5.skipToGroupEnd();
                }
                return UnitSingleton.INSTANCE;
            }
            case 17: {
                final Composer composer6 = (Composer)o;
                final int intValue5 = (int)o2;
                if (composer6.shouldExecute(intValue5 & 0x1, (intValue5 & 0x3) != 0x2)) {
                    Badges.TypedBadge(IconType.Token, this.text, null, 0L, composer6, 6, 12);
                }
                else {
                    composer6.skipToGroupEnd();
                }
                return UnitSingleton.INSTANCE;
            }
            case 16: {
                final Composer composer7 = (Composer)o;
                final int intValue6 = (int)o2;
                if (composer7.shouldExecute(intValue6 & 0x1, (intValue6 & 0x3) != 0x2)) {
                    // PlainBadge takes the text as its last argument, unlike the other badge
                    // calls, which take it near the front.
                    Badges.PlainBadge(0, 6, 0L, composer7, null, this.text);
                }
                else {
                    composer7.skipToGroupEnd();
                }
                return UnitSingleton.INSTANCE;
            }
            case 15: {
                final Composer composer8 = (Composer)o;
                final int intValue7 = (int)o2;
                if (composer8.shouldExecute(intValue7 & 0x1, (intValue7 & 0x3) != 0x2)) {
                    Badges.TypedBadge(IconType.Tool, this.text, null, 0L, composer8, 6, 12);
                }
                else {
                    composer8.skipToGroupEnd();
                }
                return UnitSingleton.INSTANCE;
            }
            case 14: {
                final Composer composer9 = (Composer)o;
                final int intValue8 = (int)o2;
                if (composer9.shouldExecute(intValue8 & 0x1, (intValue8 & 0x3) != 0x2)) {
                    Badges.TypedBadge(IconType.Token, this.text, null, 0L, composer9, 6, 12);
                }
                else {
                    composer9.skipToGroupEnd();
                }
                return UnitSingleton.INSTANCE;
            }
            case 13: {
                final Composer composer10 = (Composer)o;
                final int intValue9 = (int)o2;
                if (composer10.shouldExecute(intValue9 & 0x1, (intValue9 & 0x3) != 0x2)) {
                    Badges.TypedBadge(IconType.Timer, this.text, null, 0L, composer10, 6, 12);
                }
                else {
                    composer10.skipToGroupEnd();
                }
                return UnitSingleton.INSTANCE;
            }
            case 11: {
                final Composer composer12 = (Composer)o;
                final int intValue10 = (int)o2;
                if (composer12.shouldExecute(intValue10 & 0x1, (intValue10 & 0x3) != 0x2)) {
                    // Kinds 10 and 11 pass surfaceBlueGray where kinds 19 and 20 pass 0L, and they
                    // use 20 rather than 28 as the last flag argument.
                    Badges.IconBadge(IconType.Note, this.text, null, ColorPalette.surfaceBlueGray, 0.0f, composer12, 6, 20);
                }
                else {
                    composer12.skipToGroupEnd();
                }
                return UnitSingleton.INSTANCE;
            }
            case 10: {
                final Composer composer13 = (Composer)o;
                final int intValue11 = (int)o2;
                if (composer13.shouldExecute(intValue11 & 0x1, (intValue11 & 0x3) != 0x2)) {
                    Badges.IconBadge(IconType.Timer, this.text, null, ColorPalette.surfaceBlueGray, 0.0f, composer13, 6, 20);
                }
                else {
                    composer13.skipToGroupEnd();
                }
                return UnitSingleton.INSTANCE;
            }
            case 9: {
                final Composer composer14 = (Composer)o;
                final int intValue12 = (int)o2;
                if (composer14.shouldExecute(intValue12 & 0x1, (intValue12 & 0x3) != 0x2)) {
                    // Plain body text rather than a badge, drawn in bodyMedium with
                    // surfaceBlueGray.
                    TextComposables.text(this.text, null, Typography.bodyMedium, ColorPalette.surfaceBlueGray, 1, 0, composer14, 24576, 34);
                }
                else {
                    composer14.skipToGroupEnd();
                }
                return UnitSingleton.INSTANCE;
            }
            case 7: {
                final Composer composer16 = (Composer)o;
                final int intValue14 = (int)o2;
                if (composer16.shouldExecute(intValue14 & 0x1, (intValue14 & 0x3) != 0x2)) {
                    Badges.ToggleBadge(this.text, null, false, composer16, 0, 6);
                }
                else {
                    composer16.skipToGroupEnd();
                }
                return UnitSingleton.INSTANCE;
            }
            case 5: {
                final Composer composer18 = (Composer)o;
                final int intValue15 = (int)o2;
                if (composer18.shouldExecute(intValue15 & 0x1, (intValue15 & 0x3) != 0x2)) {
                    // Kinds 4 and 5 draw the same text badge and differ only in color:
                    // accentIndigo here, surfaceLight for kind 4.
                    Badges.TextBadge(this.text, ColorPalette.accentIndigo, null, composer18, 0);
                }
                else {
                    composer18.skipToGroupEnd();
                }
                return UnitSingleton.INSTANCE;
            }
            case 4: {
                final Composer composer19 = (Composer)o;
                final int intValue16 = (int)o2;
                if (composer19.shouldExecute(intValue16 & 0x1, (intValue16 & 0x3) != 0x2)) {
                    Badges.TextBadge(this.text, ColorPalette.surfaceLight, null, composer19, 0);
                }
                else {
                    composer19.skipToGroupEnd();
                }
                return UnitSingleton.INSTANCE;
            }
            case 2: {
                final Composer composer21 = (Composer)o;
                ((Integer)o2).getClass();
                // Kinds 0, 1 and 2 all render through ChangesViewKt: kind 0 as a caption, kind 1
                // as a success message and kind 2 as a subheading.
                ChangesViewKt.Subheading(this.text, composer21, ComposeConstants2.updateChangedFlags(1));
                return UnitSingleton.INSTANCE;
            }
            case 1: {
                final Composer composer22 = (Composer)o;
                ((Integer)o2).getClass();
                ChangesViewKt.SuccessMessage(this.text, composer22, ComposeConstants2.updateChangedFlags(1));
                return UnitSingleton.INSTANCE;
            }
            case 0: {
                final Composer composer23 = (Composer)o;
                ((Integer)o2).getClass();
                ChangesViewKt.Caption(this.text, composer23, ComposeConstants2.updateChangedFlags(1));
                return UnitSingleton.INSTANCE;
            }
        }
    }
}
