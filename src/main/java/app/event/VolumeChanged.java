/*
 * Player event that carries a volume level and compares by value. Two events are equal exactly
 * when their float volumes match bit-for-bit under Float.compare.
 */
package app.event;

import format.DpFormatter;

public final class VolumeChanged extends PlayerEvent {
    public final float volume;
    public VolumeChanged(float volume) {
        this.volume = volume;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof VolumeChanged)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN but 0.0f as different from -0.0f, unlike ==.
        return Float.compare(this.volume, ((VolumeChanged) object).volume) == 0;
    }

    @Override
    public final int hashCode() {
        // Uses the same bit pattern that Float.compare equality relies on, keeping hashCode
        // consistent with equals.
        return Float.floatToIntBits(this.volume);
    }

    @Override
    public final String toString() {
        return "Changed(volume=" + DpFormatter.format(this.volume) + ")";
    }
}
