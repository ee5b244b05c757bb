package unnamed;

import kotlin.Unit;

/**
 * DispatchingLambda's restart kinds 0, 1, 2 and 4 (and its former default, kind 5: ChatComposables.renderMessage), moved out of DispatchingLambda.invoke unchanged (lead decisions,
 * Dec 15 12:03, and 18:30 for ComposableLambda2's kinds of the same sort): each restarts a composable that the first
 * commit does not carry and that no other file calls (ChipContent.renderChips, Equality.renderLabeledList,
 * SignInSection.renderSection, ComposeConstants2.renderTextAction, ChatComposables.renderMessage), so nothing builds these kinds (the constructor
 * that fixes kind 4 included); in DispatchingLambda their numbers fall to the switch's default. They wait here with
 * the fields they read.
 */
final class DispatchingLambda2 {
    int kind;
    Object first;
    Object second;
    Object third;
    Object fourth;
    int changed;
    int defaults;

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
                ChipContent.renderChips(config, onValueChange, request, header, boolean$iv, ComposeConstants2.updateChangedFlags(changed | 1), defaults);
                return dispatchRequest;
            case 1:
                ListWithLabel compositionProvider = (ListWithLabel) first;
                String delegate = (String) second;
                Mapper2 data = (Mapper2) third;
                Modifier b2 = (Modifier) fourth;
                Composer $composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                Equality.renderLabeledList(compositionProvider, delegate, data, b2, $composer, ComposeConstants2.updateChangedFlags(changed | 1), defaults);
                return dispatchRequest;
            case 2:
                SectionStatus status = (SectionStatus) first;
                String label = (String) second;
                Modifier subtitle = (Modifier) third;
                ContentLambda9 content = (ContentLambda9) fourth;
                Composer $composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                SignInSection.renderSection(status, label, subtitle, content, $composer2, ComposeConstants2.updateChangedFlags(changed | 1), defaults);
                return dispatchRequest;
            case 4:
                String source2 = (String) first;
                String accounts = (String) third;
                Provider2 compositionProvider2 = (Provider2) second;
                String recoveryTitle = (String) fourth;
                Composer $composer4 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ComposeConstants2.renderTextAction(source2, accounts, compositionProvider2, recoveryTitle, $composer4, ComposeConstants2.updateChangedFlags(changed | 1), defaults);
                return dispatchRequest;
            case 5:
                String message = (String) first;
                String title = (String) second;
                Modifier b4 = (Modifier) third;
                IconType icon = (IconType) fourth;
                Composer $composer5 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ChatComposables.renderMessage(message, title, b4, icon, $composer5, ComposeConstants2.updateChangedFlags(changed | 1), defaults);
                return dispatchRequest;
            default:
                return dispatchRequest;
        }
    }
}
