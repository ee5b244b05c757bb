/*
 * Failed case of Outcome, wrapping one FileProblem from which equality, hash and text are all
 * derived.
 */
package unnamed;

public final class Failure implements Outcome {
    public final FileProblem problem;

    public Failure(FileProblem problem) {
        this.problem = problem;
    }

    @Override
    public final boolean equals(Object other) {
        // Distinct instances are equal when their problems are equal; a null problem would throw
        // in equals and hashCode.
        if (this != other) {
            return (other instanceof Failure) && this.problem.equals(((Failure) other).problem);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.problem.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(problem=" + this.problem + ")";
    }
}
