/*
 * Value object with one optional background color and three thresholds fixed as constants;
 * equality, hashing and text are all built from these.
 */
package unnamed;

import java.util.Objects;

public final class BackgroundConfig {

    // alphaThreshold, tolerance and brightnessThreshold are fixed at 0.01, 0.02 and 0.04
    public final Integer backgroundColor;

    /**
     * backgroundColor may be null; nothing here requires a color.
     */
    public BackgroundConfig(Integer backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BackgroundConfig) {
                BackgroundConfig config = (BackgroundConfig) other;
                // backgroundColor may be null. The float comparisons are always equal.
                if (!Objects.equals(this.backgroundColor, config.backgroundColor) || Float.compare(0.01F, 0.01F) != 0 || Float.compare(0.02F, 0.02F) != 0 || Float.compare(0.04F, 0.04F) != 0) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The float terms are constants, so the only varying input is backgroundColor's hash (0
        // when null). This keeps hashCode consistent with equals.
        int result = HashMixer.addFloat(0.02F, HashMixer.addFloat(0.01F, Objects.hashCode(this.backgroundColor) * 31, 31), 31);
        return Float.hashCode(0.04F) + result;
    }

    @Override
    public final String toString() {
        return "Config(backgroundColor=" + this.backgroundColor + ", alphaThreshold=0.01, tolerance=0.02, brightnessThreshold=0.04)";
    }
}
