/*
 * Runs each input through the state's mapper and records in two state flags whether the result is
 * above or below zero. A result of -3 sets negative true and positive false, and a result of 0
 * clears both flags. A NaN input returns 0 without calling the mapper or touching either flag.
 */
package unnamed;

public final class ThresholdMapper implements FloatMapper {
    public final ThresholdState state;

    public ThresholdMapper(ThresholdState thresholdState) {
        this.state = thresholdState;
    }

    @Override
    public final float map(float f) {
        if (Float.isNaN(f)) {
            return 0.0f;
        }
        ThresholdState thresholdState = this.state;
        float floatValue = ((Number) thresholdState.mapper.invoke(f)).floatValue();
        thresholdState.positive.setValue(Boolean.valueOf(floatValue > 0.0f));
        thresholdState.negative.setValue(Boolean.valueOf(floatValue < 0.0f));
        return floatValue;
    }
}
