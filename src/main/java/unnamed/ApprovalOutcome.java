package unnamed;

/** How a session's request was settled, as TimelineBuilder reads it from the decision and its source. */
public enum ApprovalOutcome implements PendingResult {
    Allowed,
    AllowedAlways,
    Denied,
    Answered,
    PlanApproved,
    KeptPlanning,
    AnsweredOnMac,
    AnsweredElsewhere,
    TimedOut,
    Closed
}
