package unnamed;

/**
 * Immutable pair of a ServiceEntry and a LineMeasurement.
 */
public final class ServicePair {
    public final ServiceEntry first;
    public final LineMeasurement second;

    public ServicePair(ServiceEntry first, LineMeasurement second) {
        this.first = first;
        this.second = second;
    }
}
