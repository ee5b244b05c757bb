package unnamed;

/** What starts an automation: a schedule, a webhook, a battery level, a session event... */
public interface Trigger {
}
