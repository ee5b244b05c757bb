package unnamed;

/**
 * The kinds of trigger the automation editor offers, in its menu's order: a time of day, every few
 * hours, a usage limit's reset, a usage window, a session that finished or needs the user, the
 * phone plugged in, a low battery, a cron expression, a webhook, a file change, a GitHub repository
 * and a Claude Code hook.
 */
public enum TriggerKind {
    Time,
    Every,
    Reset,
    Limit,
    Finished,
    NeedsYou,
    PluggedIn,
    Battery,
    Cron,
    Webhook,
    File,
    Github,
    Hook
}
