package unnamed;

/** What a pending request of a session asks: a tool's approval, an answer to a question, or a plan's acceptance. */
public enum RequestKind {
    Tool,
    Question,
    Plan
}
