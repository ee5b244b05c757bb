package unnamed;

/** What a chat notice shows (SpecCallback hands it on); no file reads a member of it. */
public final class NoticeData {
}
