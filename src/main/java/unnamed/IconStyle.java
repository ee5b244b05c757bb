/*
 * Twenty-four named icon styles, declared as plain constants with no fields or behaviour.
 */
package unnamed;

public enum IconStyle {
    Clock,
    Repeat,
    Reset,
    Limit,
    Finished,
    NeedsMe,
    Plug,
    Battery,
    Start,
    Skill,
    Continue,
    Bell,
    Glasses,
    Moon,
    Week,
    Switch,
    Cron,
    Webhook,
    FileWatch,
    Branch,
    Hook,
    Ask,
    Shell,
    Page
}
