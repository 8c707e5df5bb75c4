/*
 * Renders a list of ChimeNote values into one 48 kHz buffer of shorts and plays it to completion
 * on the calling thread, then runs the optional completion task. run sizes the buffer from the
 * latest note end, sums an enveloped three-partial tone per note, normalizes and soft-clips the
 * sum, then writes the whole clip to an AudioTrack, plays it and sleeps for its length before
 * stopping and releasing the track. Any failure ends playback silently.
 */
package app.voice;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import core.Unit;
import functions.ActionTask;

public final class ChimeSynth implements ActionTask {
    public final List notes;
    public final double drive;
    public final double volume;
    public final int usage;
    public final ActionTask onDone;

    public ChimeSynth(List notes, double drive, double volume, int usage, ActionTask onDone) {
        this.notes = notes;
        this.drive = drive;
        this.volume = volume;
        this.usage = usage;
        this.onDone = onDone;
    }

    @Override
    public final Object run() {
        Double longestEnd;
        List notes = this.notes;
        double drive = this.drive;
        double volume = this.volume;
        int usage = this.usage;
        ActionTask onDone = this.onDone;
        try {
            // Total length is the latest note end, or a short default when there are no notes.
            Iterator iterator = notes.iterator();
            if (iterator.hasNext()) {
                ChimeNote firstNote = (ChimeNote) iterator.next();
                double end = firstNote.startSec + firstNote.durSec;
                while (iterator.hasNext()) {
                    ChimeNote nextNote = (ChimeNote) iterator.next();
                    end = Math.max(end, nextNote.startSec + nextNote.durSec);
                }
                longestEnd = Double.valueOf(end);
            } else {
                longestEnd = null;
            }
            // Adds a 30 ms tail; for the default chime the last note ends at 0.24 + 0.48 = 0.72 s,
            // giving 0.75 s and 36000 samples, while an empty list gives 0.18 s.
            double durationSec = (longestEnd != null ? longestEnd.doubleValue() : 0.15d) + 0.03d;
            int sampleCount = (int) (48000 * durationSec);
            if (sampleCount < 1024) {
                sampleCount = 1024;
            }
            double[] samples = new double[sampleCount];
            for (int index = 0; index < sampleCount; index++) {
                double timeSec = index / 48000.0d;
                // Each sample re-scans every note; a note contributes only while the sample time
                // lies inside its start and duration.
                Iterator noteIterator = notes.iterator();
                double sum = 0.0d;
                while (noteIterator.hasNext()) {
                    ChimeNote note = (ChimeNote) noteIterator.next();
                    double offset = timeSec - note.startSec;
                    if (offset >= 0.0d && offset <= note.durSec) {
                        // 8 ms linear attack
                        double attack = offset / 0.008d;
                        if (attack > 1.0d) {
                            attack = 1.0d;
                        }
                        // 25 ms linear fade at the end of the note
                        double releaseStart = note.durSec - 0.025d;
                        if (releaseStart < 0.0d) {
                            releaseStart = 0.0d;
                        }
                        // For a 0.14 s note the fade starts at 0.115 s and reaches zero at 0.14 s;
                        // notes shorter than 25 ms fade from their start.
                        double release = offset > releaseStart ? 1.0d - ((offset - releaseStart) / 0.025d) : 1.0d;
                        if (release < 0.0d) {
                            release = 0.0d;
                        }
                        // Decay runs over at least 80 ms so very short notes do not vanish at
                        // once; for notes of 80 ms or more the envelope has fallen to exp(-5.8),
                        // about 0.3% of its start, by the note's end.
                        double decayDur = note.durSec;
                        if (decayDur < 0.08d) {
                            decayDur = 0.08d;
                        }
                        double decay = Math.exp(((-offset) * 5.8d) / decayDur);
                        double phase = note.freqHz * 6.283185307179586d * offset;
                        // Fundamental plus second and third harmonics
                        sum += (Math.sin(phase) + note.h2 * Math.sin(2.0d * phase) + note.h3 * Math.sin(phase * 3.0d)) * note.amp * attack * release * decay;
                    }
                }
                samples[index] = sum;
            }
            double peak = 0.0d;
            for (double sample : samples) {
                double magnitude = Math.abs(sample);
                if (magnitude > peak) {
                    peak = magnitude;
                }
            }
            short[] pcm = new short[sampleCount];
            // A buffer whose peak is at most 1e-6 stays all zeros, which also avoids dividing by a
            // near-zero peak.
            if (peak > 1.0E-6d) {
                // Normalize to the peak, then soft-clip with tanh scaled so a full-scale sample stays at volume.
                double scale = 1.0d / peak;
                double driveNorm = Math.tanh(drive);
                for (int index = 0; index < sampleCount; index++) {
                    // Dividing by tanh(drive) maps a normalized ±1 to exactly ±volume; with volume
                    // 0.96 the loudest sample becomes about 31456, and the ±0.98 bound only caps
                    // volumes above that.
                    pcm[index] = (short) (RangesKt.coerceIn((Math.tanh((samples[index] * scale) * drive) / driveNorm) * volume, -0.98d, 0.98d) * Short.MAX_VALUE);
                }
            }
            // The buffer holds sampleCount * 2 bytes, two bytes per short sample, so the whole
            // clip fits before play starts.
            AudioTrack track = new AudioTrack.Builder().setAudioAttributes(new AudioAttributes.Builder().setUsage(usage).setContentType(4).build()).setAudioFormat(new AudioFormat.Builder().setEncoding(2).setSampleRate(48000).setChannelMask(4).build()).setBufferSizeInBytes(sampleCount * 2).setTransferMode(0).build();
            Intrinsics.checkNotNullExpressionValue(track, "build(...)");
            try {
                track.write(pcm, 0, sampleCount);
                track.play();
                // Sleeping for the clip length plus 25 ms keeps the track alive until playback
                // ends; 0.75 s gives 775 ms.
                Thread.sleep((long) ((durationSec * 1000) + 25.0d));
            } catch (Throwable playError) {
                // On a write, play or sleep failure the track is still stopped and released, each
                // in its own try so one failing does not skip the other, and the error is rethrown
                // to the outer catch.
                try {
                    track.stop();
                } catch (Throwable error) {
                    ResultKt.createFailure(error);
                }
                try {
                    track.release();
                } catch (Throwable error) {
                    ResultKt.createFailure(error);
                }
                throw playError;
            }
            try {
                track.stop();
            } catch (Throwable error) {
                ResultKt.createFailure(error);
            }
            try {
                track.release();
            } catch (Throwable error) {
                ResultKt.createFailure(error);
            }
        } catch (Throwable ignored) {
            // Playback failures are ignored; the callback still runs.
        }
        // The completion task runs after playback or after any failure inside the outer try.
        if (onDone == null) {
            return Unit.INSTANCE;
        }
        onDone.run();
        return Unit.INSTANCE;
    }
}
