package unnamed;

/** What the voice status row shows, as its restart (TaskRunner2 6) keeps it: a VoiceNotice is one; renderBanner shows it. */
public interface CardContainer extends BannerData {
}
