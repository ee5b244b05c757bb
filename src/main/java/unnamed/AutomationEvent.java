/*
 * Carries the whole automations state of one incoming "automations" message as an agent message.
 */
package unnamed;

/** {"t":"automations","automations":{...},"mac":{"tz"}}: the automations changed. */
public final class AutomationEvent implements AgentMessage {
    public final AutomationsState automations;

    public AutomationEvent(AutomationsState automations) {
        this.automations = automations;
    }
}
