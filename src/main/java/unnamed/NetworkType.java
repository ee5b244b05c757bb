package unnamed;

/** The kind of network the phone is on, as the route probe sees it. */
public enum NetworkType {
    Wifi,
    Mobile,
    None
}
