package unnamed;

/** A layout's coordinates under the name a text field's handle check reads them by (Layer is one; TailscaleHelpers.isEnabledFor). */
public interface NodeLayer {
}
