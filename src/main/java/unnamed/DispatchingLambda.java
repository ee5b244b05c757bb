/*
 * One class serves as the restart lambda for six different composables. kind picks the composable,
 * and the four Object slots are cast to that composable's parameter types in the order the case
 * expects. Each call reuses the stored defaults unchanged and passes changed with bit 0 forced on
 * through updateChangedFlags. A wrong cast for the chosen kind fails with ClassCastException only
 * when invoke runs, not when the lambda is built.
 */
package unnamed;

import kotlin.Unit;

public final class DispatchingLambda implements ContentLambda9 {
    public final int kind;
    public final Object third;
    public final Object second;
    public final Object first;
    public final Object fourth;
    /**
     * Flag word of the original call; every case passes changed | 1, not the incoming changedArg,
     * to updateChangedFlags.
     */
    public final int changed;
    public final int defaults;

    public DispatchingLambda(Object first, Object second, Object third, Object fourth, int changed, int defaults, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixed to kind 4. The Provider2 comes third in the argument list but is stored in the second
     * slot, and the third string goes to the third slot. Case 4 reads them back in that layout:
     * first, third, second, fourth.
     */
    public DispatchingLambda(String first, String third, Provider2 second, String fourth, int changed, int defaults) {
        this.kind = 4;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object second = this.second;
        Object third = this.third;
        Object fourth = this.fourth;
        Object first = this.first;
        Unit dispatchRequest = Unit.INSTANCE;
        int kind = this.kind;
        int defaults = this.defaults;
        int changed = this.changed;
        switch (kind) {
            case 0:
                ChipModel config = (ChipModel) first;
                Provider2 onValueChange = (Provider2) second;
                ChipRenderer request = (ChipRenderer) third;
                ComposableLambda header = (ComposableLambda) fourth;
                Composer boolean$iv = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Example: with changed 6 the flags passed on are updateChangedFlags(7); defaults
                // goes through as stored.
                ChipContent.renderChips(config, onValueChange, request, header, boolean$iv, ComposeConstants2.updateChangedFlags(changed | 1), defaults);
                return dispatchRequest;
            case 1:
                ListWithLabel compositionProvider = (ListWithLabel) first;
                String delegate = (String) second;
                Mapper2 data = (Mapper2) third;
                Reducer b2 = (Reducer) fourth;
                Composer $composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                Equality.renderLabeledList(compositionProvider, delegate, data, b2, $composer, ComposeConstants2.updateChangedFlags(changed | 1), defaults);
                return dispatchRequest;
            case 2:
                SectionStatus status = (SectionStatus) first;
                String label = (String) second;
                Reducer subtitle = (Reducer) third;
                ContentLambda9 content = (ContentLambda9) fourth;
                Composer $composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                SignInSection.renderSection(status, label, subtitle, content, $composer2, ComposeConstants2.updateChangedFlags(changed | 1), defaults);
                return dispatchRequest;
            case 3:
                String source = (String) first;
                Mapper2 itemPadding = (Mapper2) second;
                String freeCreditsText = (String) third;
                Reducer b3 = (Reducer) fourth;
                Composer $composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ColumnWrapper.renderCloseButton(source, itemPadding, freeCreditsText, b3, $composer3, ComposeConstants2.updateChangedFlags(changed | 1), defaults);
                return dispatchRequest;
            case 4:
                String source2 = (String) first;
                String accounts = (String) third;
                // The second slot holds the Provider2 here because the kind 4 constructor stores
                // it there.
                Provider2 compositionProvider2 = (Provider2) second;
                String recoveryTitle = (String) fourth;
                Composer $composer4 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ComposeConstants2.renderTextAction(source2, accounts, compositionProvider2, recoveryTitle, $composer4, ComposeConstants2.updateChangedFlags(changed | 1), defaults);
                return dispatchRequest;
            // Any kind other than 0 to 4, not only 5, falls through to renderMessage with String,
            // String, Reducer and IconType casts.
            default:
                String message = (String) first;
                String title = (String) second;
                Reducer b4 = (Reducer) third;
                IconType icon = (IconType) fourth;
                Composer $composer5 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ChatComposables.renderMessage(message, title, b4, icon, $composer5, ComposeConstants2.updateChangedFlags(changed | 1), defaults);
                return dispatchRequest;
        }
    }
}
