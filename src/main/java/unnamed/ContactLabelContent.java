/*
 * A three-argument composable lambda whose kind picks one of two layouts for a person and a text.
 * Kind 0 shows the person as a weighted caption. When text is present, it adds a spacer and the
 * text upper-cased in a large title style. Any other kind shows an icon row for the person when
 * present, then always one for the text. Both layouts skip their body when the composer says
 * execution isn't needed.
 */
package unnamed;

import java.util.Locale;

public final class ContactLabelContent implements Lambda3 {
    public final String person;
    public final String text;
    public final int kind;

    public ContactLabelContent(int i, String str, String str2) {
        this.kind = i;
        this.person = str;
        this.text = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object param3number) {
        int i = this.kind;
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
        Composer composer = (Composer) obj2;
        int changed = (Integer) param3number;
        switch (i) {
            case 0:
                WeightModifier weightData = (WeightModifier) obj;
                weightData.getClass();
                // The weight scope's change state is folded into the flags only when the caller
                // left it unset, so the skip test below can use it.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(weightData) ? 4 : 2;
                }
                // When execution can be skipped, skipToGroupEnd keeps the composer's position
                // aligned without emitting children.
                if (composer.shouldExecute(1 & changed, (changed & 0x13) != 18)) {
                    ContentScaffold.renderCaption(0, 2, 0L, composer, weightData.createModifier(1.0f, false), this.person);
                    if (this.text != null) {
                        ComposeUtils.startGroupWithSpacer(6.0f, -1220644535, composer, composer, ModifierCompanion.INSTANCE);
                        // Locale.ROOT keeps upper-casing independent of the device locale. For
                        // example, 'i' becomes 'I' even under a Turkish locale.
                        String upperCase = this.text.toUpperCase(Locale.ROOT);
                        TextComposables.text(upperCase, null, Typography.titleLarge, ColorPalette.surfaceBlueGray, 1, 0, composer, 24576, 34);
                    } else {
                        // The empty branch still opens a group with its own key, so the end(false)
                        // below closes a group in both branches.
                        composer.startReplaceGroup(-1220468672);
                    }
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitSingleton;
            default:
                ItemScope itemScope = (ItemScope) obj;
                itemScope.getClass();
                // Same skip logic as kind 0, but the flags are used as passed and the item scope
                // is not checked first.
                if (composer.shouldExecute(1 & changed, (changed & 0x11) != 16)) {
                    String str = this.person;
                    if (str != null) {
                        composer.startReplaceGroup(-926032191);
                        TailscaleHelpers.TailnetIconWithLabel(ShareTarget.Person, str, 0L, composer, 6);
                    } else {
                        composer.startReplaceGroup(1357802944);
                    }
                    composer.end(false);
                    // The text row is emitted even when text is null, unlike the person row.
                    TailscaleHelpers.TailnetIconWithLabel(ShareTarget.Phone, this.text, 0L, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitSingleton;
        }
    }

}
