/*
 * Immutable value describing one tone of a chime: its pitch in hertz, when it starts and how long
 * it lasts in seconds, its amplitude, and the weights of its second and third harmonics relative
 * to the fundamental. ChimeSynth sums these notes into a sample buffer, and value equality lets
 * identical notes compare equal.
 */
package app.voice;

public final class ChimeNote {
    public final double freqHz;
    public final double startSec;
    public final double durSec;
    public final double amp;
    public final double h2;
    public final double h3;

    public ChimeNote(double freqHz, double startSec, double durSec, double amp) {
        // Defaults the harmonic weights to 0.15 and 0.04, giving a tone dominated by the
        // fundamental.
        this(freqHz, startSec, durSec, amp, 0.15d, 0.04d);
    }

    public ChimeNote(double freqHz, double startSec, double durSec, double amp, double h2, double h3) {
        this.freqHz = freqHz;
        this.startSec = startSec;
        this.durSec = durSec;
        this.amp = amp;
        this.h2 = h2;
        this.h3 = h3;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChimeNote)) return false;
        ChimeNote chimeNote = (ChimeNote) other;
        // Double.compare makes NaN fields equal to each other and keeps 0.0 and -0.0 distinct,
        // which matches Double.hashCode below.
        return Double.compare(this.freqHz, chimeNote.freqHz) == 0
                && Double.compare(this.startSec, chimeNote.startSec) == 0
                && Double.compare(this.durSec, chimeNote.durSec) == 0
                && Double.compare(this.amp, chimeNote.amp) == 0
                && Double.compare(this.h2, chimeNote.h2) == 0
                && Double.compare(this.h3, chimeNote.h3) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.h3) + ((Double.hashCode(this.h2) + ((Double.hashCode(this.amp) + ((Double.hashCode(this.durSec) + ((Double.hashCode(this.startSec) + (Double.hashCode(this.freqHz) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Note(freqHz=" + this.freqHz + ", startSec=" + this.startSec + ", durSec=" + this.durSec + ", amp=" + this.amp + ", h2=" + this.h2 + ", h3=" + this.h3 + ")";
    }
}
