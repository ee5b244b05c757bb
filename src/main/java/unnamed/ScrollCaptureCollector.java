package unnamed;

import java.util.ArrayList;

/** Where the scroll-capture walk puts the nodes it finds (TailscaleHelpers.collectScrollCandidates), in walk order. */
public final class ScrollCaptureCollector extends ArrayList<dn2> {
}
