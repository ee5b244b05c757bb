package unnamed;

/** The HTTP/1.1 codec's stream (HttpStream) as ClosableSource names it. */
public class RawOwner extends HttpStream {
}
