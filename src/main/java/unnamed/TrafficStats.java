package unnamed;

/** A plan's usage as ServiceRepository.getUsage and PairingScreen hold it: PlanUsage (DemoBackend.getUsage gives one). */
public interface TrafficStats {
}
