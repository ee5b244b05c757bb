/*
 * Lists the states an agent run can show, from starting and sending, through tool work and
 * waiting, to failure.
 */
package unnamed;

public enum AgentStatus {
    Starting,
    Sending,
    Thinking,
    Writing,
    Retrying,
    Working,
    Reading,
    ReadingMany,
    Searching,
    Editing,
    Creating,
    Running,
    Fetching,
    SearchingWeb,
    Agents,
    Planning,
    Tool,
    WaitApprove,
    WaitAnswer,
    WaitPlan,
    WaitYou,
    Failed;

}
