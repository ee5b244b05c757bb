package unnamed;

/** The workflow editor's webhook fields: kind 0 sets the bot token, 1 the chat id, 2 the URL. */
public final class WebhookFieldLambda implements Mapper2 {
    private final Mapper2 onChange;
    private final Webhook webhook;
    private final int kind;

    public WebhookFieldLambda(Mapper2 onChange, Webhook webhook, int kind) {
        this.onChange = onChange;
        this.webhook = webhook;
        this.kind = kind;
    }

    @Override
    public Object map(Object value) {
        String text = (String) value;
        switch (kind) {
            case 0:
                return onChange.map(Webhook.copy$default(webhook, null, null, null, null, null, text, null, 190));
            case 1:
                return onChange.map(Webhook.copy$default(webhook, null, null, null, null, null, null, text, 126));
            default:
                return onChange.map(Webhook.copy$default(webhook, null, null, null, null, text, null, null, 222));
        }
    }
}
