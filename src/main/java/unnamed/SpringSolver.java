/*
 * Closed-form damped spring step. It takes the displacement from target and picks the overdamped,
 * underdamped or critically damped formula by damping ratio. It returns the new position and
 * velocity packed into one long. target, naturalFrequency and dampingRatio are read on every call,
 * so they must be set before solving.
 */
package unnamed;

public final class SpringSolver {

    public float target;
    public double naturalFrequency;
    public float dampingRatio;

    // Returns the new position in the upper 32 bits and the new velocity in the lower 32 bits
    public final long solve(float position, float velocity, long timeMillis) {
        float displacement = position - this.target;
        // Milliseconds become seconds, so 500 ms is 0.5.
        double seconds = timeMillis / 1000.0;
        float ratio = this.dampingRatio;
        double ratioSquared = (double) ratio * ratio;
        double frequency = this.naturalFrequency;
        // The decay rate is minus ratio times frequency: ratio 0.5 with frequency 10 gives -5.
        double decay = -ratio * frequency;
        double newPosition;
        double firstTerm;
        double secondTerm;
        double newVelocity;
        if (ratio > 1.0F) {
            // Overdamped
            double root = Math.sqrt(ratioSquared - 1.0) * frequency;
            double rootPlus = decay + root;
            double rootMinus = decay - root;
            double start = displacement;
            // The two coefficients are chosen so that their sum equals the start displacement, and
            // their root-weighted sum equals the start velocity.
            double coefficientPlus = (rootMinus * start - velocity) / (rootMinus - rootPlus);
            double coefficientMinus = start - coefficientPlus;
            double exponentMinus = rootMinus * seconds;
            double termMinus = Math.exp(exponentMinus) * coefficientMinus;
            double exponentPlus = seconds * rootPlus;
            newPosition = Math.exp(exponentPlus) * coefficientPlus + termMinus;
            firstTerm = Math.exp(exponentMinus) * (coefficientMinus * rootMinus);
            secondTerm = Math.exp(exponentPlus) * (coefficientPlus * rootPlus);
            newVelocity = secondTerm + firstTerm;
        } else if (ratio != 1.0F) {
            // Underdamped
            double dampedFrequency = Math.sqrt(1.0 - ratioSquared) * frequency;
            double start = displacement;
            double sineCoefficient = (-decay * start + velocity) * (1.0 / dampedFrequency);
            double angle = dampedFrequency * seconds;
            double exponent = seconds * decay;
            double envelope = Math.exp(exponent);
            double cosineTerm = Math.cos(angle) * start;
            newPosition = (Math.sin(angle) * sineCoefficient + cosineTerm) * envelope;
            double envelopeAgain = Math.exp(exponent);
            double sineTerm = Math.sin(angle) * (-dampedFrequency * start);
            // The velocity is the time derivative of the position, and the product rule adds the
            // decay * newPosition term.
            newVelocity = (Math.cos(angle) * (dampedFrequency * sineCoefficient) + sineTerm) * envelopeAgain + decay * newPosition;
        } else {
            // Critically damped
            double start = displacement;
            double slope = frequency * start + velocity;
            // Only a ratio of exactly 1.0 reaches here, where the position is (start + slope * t)
            // * e^(-frequency * t).
            double exponent = -frequency * seconds;
            double linear = seconds * slope + start;
            newPosition = Math.exp(exponent) * linear;
            firstTerm = Math.exp(exponent) * linear * -this.naturalFrequency;
            secondTerm = Math.exp(exponent) * slope;
            newVelocity = secondTerm + firstTerm;
        }
        long positionBits = Float.floatToRawIntBits((float) (newPosition + this.target));
        // Masking the velocity bits to 32 stops sign extension from overwriting the position in
        // the upper half.
        return Float.floatToRawIntBits((float) newVelocity) & 0xffffffffL | positionBits << 32;
    }
}
