/*
 * Turns 16-bit little-endian PCM into loudness levels from 0 to 1, one per 20 ms window, appended
 * to an array that grows as needed. The running sum and count of a partial window carry over
 * between synchronized processPcm calls.
 */
package unnamed;

import java.util.Arrays;

public final class AudioLevelMeter {
    public float[] levels;
    public int levelCount;
    public final int windowSize;
    public int sampleCount;
    public double energySum;

    public AudioLevelMeter(int sampleRate) {
        // Number of samples in a 20 ms window
        this.windowSize = (sampleRate * 20) / 1000;
        this.levels = new float[512];
    }

    public final synchronized void processPcm(int length, byte[] pcm) {
        int offset = 0;
        while (true) {
            int highIndex = offset + 1;
            // Only whole byte pairs within length are read; an odd last byte is skipped and not
            // carried into the next call.
            if (highIndex < length) {
                int low = pcm[offset] & 255;
                // The low byte is masked to unsigned and the high byte is shifted with its sign.
                // The short cast then gives a signed sample, and dividing maps it into -1..1.
                double sample = ((double) ((short) (low | (pcm[highIndex] << 8)))) / 32768.0d;
                this.energySum += sample * sample;
                this.sampleCount++;
                if (this.sampleCount == this.windowSize) {
                    double energy = this.energySum;
                    int count = this.sampleCount;
                    double meanEnergy = energy / count;
                    this.energySum = 0.0d;
                    this.sampleCount = 0;
                    // Map roughly -60..-10 dB onto 0..1
                    float level = (float) (((Math.log10(meanEnergy + 1.0E-12d) * 10.0d) + 60.0d) / 50.0d);
                    float clamp = FloatMath.clamp(level, 0.0f, 1.0f);
                    // When full, capacity doubles, for example from 512 to 1024, so levelCount
                    // always indexes a free slot.
                    if (this.levelCount == this.levels.length) {
                        this.levels = Arrays.copyOf(this.levels, this.levels.length * 2);
                    }
                    float[] levelArray = this.levels;
                    int index = this.levelCount;
                    this.levelCount = index + 1;
                    levelArray[index] = clamp;
                }
                offset += 2;
            } else {
                return;
            }
        }
    }
}
