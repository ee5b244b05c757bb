package unnamed;

/** What the pairing screen shows while MainViewModel.connectTo pairs with the computer of link. */
public final class ConnectingStatus implements LinkFailure {
    public final PairLink link;

    public ConnectingStatus(PairLink link) {
        this.link = link;
    }
}
