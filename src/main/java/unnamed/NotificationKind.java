/*
 * Eleven notification kinds, each of which can also be used as a ProviderKind.
 */
package unnamed;

public enum NotificationKind implements ProviderKind {
    Approval,
    Question,
    Plan,
    Waiting,
    Finished,
    Error,
    Update,
    Limit,
    Account,
    Backpack,
    Automation
}
