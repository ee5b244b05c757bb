package unnamed;

/** What a session is doing, as its status line says it; the line picks its label by this order. */
public enum StatusKind {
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
