package unnamed;

/** The HTTP/1.1 codec's stream (HttpStream) as EofTrackingSource names it. */
public class h21 extends RawOwner {
}
