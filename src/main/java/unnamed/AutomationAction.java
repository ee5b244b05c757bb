package unnamed;

/**
 * An automation row's edit (RuleListContent, kind 0): hands the automation's id to the list's open-editor callback, as
 * SettingsPersister does when an enabled one-off time has passed (the callback's second argument, none here).
 */
public final class AutomationAction implements Provider2 {
    public final ContentLambda9 onOpen;
    public final Automation automation;
    public final int kind;

    public AutomationAction(ContentLambda9 onOpen, Automation automation, int kind) {
        this.onOpen = onOpen;
        this.automation = automation;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return onOpen.invoke(automation.automationId, null);
    }
}
