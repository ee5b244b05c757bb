package unnamed;

/** What ChatPanelKt.renderBanner (the voice status row) shows while it is set: a CardContainer (a VoiceNotice) is one. */
public interface BannerData {
}
