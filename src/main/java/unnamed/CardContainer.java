package unnamed;

/** What the voice status row shows, as its restart (TaskRunner2 6) keeps it: a VoiceNotice is one. */
public interface CardContainer {
}
