package unnamed;

/** What the home list shows under its sessions header (MetricLabelLambda 1): the route's filter row (a Route), or nothing (null). */
public interface SlotContent {
}
