package unnamed;

/** The home's notice card hands its notice to an act (kind 0 the card's tap, 1 its "extend" chip). */
public final class NoticeActionCallback implements Provider2 {
    public final Mapper2 action;
    public final Notice notice;
    public final int kind;

    public NoticeActionCallback(Mapper2 action, Notice notice, int kind) {
        this.action = action;
        this.notice = notice;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return action.map(notice);
    }
}
