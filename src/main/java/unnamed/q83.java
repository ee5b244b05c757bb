package unnamed;

/** The base type that TimestampHolder2 adds its timestamp to (no member of it is called in the first commit). */
public class q83 {
}
