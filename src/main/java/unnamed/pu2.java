package unnamed;

/** The veil as NodeSpec holds it (VeilState is one). */
public interface pu2 {
}
