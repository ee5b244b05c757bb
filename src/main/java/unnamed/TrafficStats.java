package unnamed;

/** A plan's usage as ServiceRepository.getUsage and PairingScreen hold it; its implementations give it members as their callers need them. */
public interface TrafficStats {
}
