package unnamed;

/**
 * Runs the automation when its webhook on the computer is called. The computer makes the URL: the
 * phone keeps what it says (when it was made, the secret's last four characters, the URL and a
 * command line that calls it) and sends back only the kind.
 */
public final class WebhookTrigger implements ComposeDefaults {
    public final long createdAt;
    public final String last4;
    public final String url;
    public final String command;
    /** createdAt and last4 under the names the webhook trigger's token section reads. */
    public final long madeAt;
    public final String token;
    /** command under the name the webhook's test sheet reads. */
    public final String cliCommand;
    /** url and command under the names the webhook's copy-all (ActionRunner2 kind 16) reads. */
    public final String summary;
    public final String details;

    public WebhookTrigger(long createdAt, String last4, String url, String command) {
        this.createdAt = createdAt;
        this.last4 = last4;
        this.madeAt = createdAt;
        this.token = last4;
        this.url = url;
        this.command = command;
        this.cliCommand = command;
        this.summary = url;
        this.details = command;
    }
}
