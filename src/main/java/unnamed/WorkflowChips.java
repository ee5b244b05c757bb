package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The workflow editor's chip rows, laid in a flow row (WorkflowEditorKt): kind 23 a question step's answers, each chip
 * taking its answer out again; kind 22 a webhook output's services (NotifyChannels, named as AutomationSummary names
 * them), the one picked shown on, a tap switching the output to that service.
 */
public final class WorkflowChips implements ComposableLambda {
    public final int kind;
    public final Object subject;
    public final Mapper2 onChange;

    public WorkflowChips(int kind, Object subject, Mapper2 onChange) {
        this.kind = kind;
        this.subject = subject;
        this.onChange = onChange;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return UnitSingleton.INSTANCE;
        }
        if (kind == 23) {
            AskAction ask = (AskAction) subject;
            for (Object item : ask.answers) {
                String answer = (String) item;
                Provider2 remove = () -> {
                    ArrayList rest = new ArrayList(ask.answers);
                    rest.remove(answer);
                    return onChange.map(AskAction.copy(ask, null, rest, null, 0, 13));
                };
                LinkComposablesKt.chip(answer, remove, null, ButtonStyle.Outline, 32.0F, IconType.Cross, false, composer, 27648, 4);
            }
        } else {
            Webhook webhook = (Webhook) subject;
            LocalizedContext strings = LocalResources.current(composer);
            List channels = NotifyChannels.CHANNELS;
            for (Object item : channels) {
                String channel = (String) item;
                Provider2 pick = () -> onChange.map(Webhook.copy$default(webhook, null, channel, null, null, null, null, null, 250));
                LinkComposablesKt.chip(AutomationSummary.webhookPresetName(strings, channel), pick, null, ButtonStyle.Outline, 32.0F, null,
                        channel.equals(webhook.preset), composer, 27648, 4);
            }
        }
        return UnitSingleton.INSTANCE;
    }
}
