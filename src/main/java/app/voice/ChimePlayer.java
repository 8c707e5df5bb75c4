/*
 * Chooses a short note sequence for a state name and plays it off the caller's thread by handing a
 * ChimeSynth to Threads.start under the name vox-chime. playForState fixes usage, volume and drive
 * itself and leaves only the completion callback to the defaults in play$default.
 */
package app.voice;

import java.util.List;

import kotlin.collections.CollectionsKt;

import runtime.Threads;

public final class ChimePlayer {
    public static final ChimePlayer INSTANCE = new ChimePlayer();

    public final void playForState(String state) {
        // "waiting_user" gets three notes, "error" two falling notes, and any other state four
        // overlapping rising notes; a null state throws. Mask 16 defaults only the callback, to
        // null.
        play$default(this, state.equals("waiting_user") ? CollectionsKt.listOf(new ChimeNote[]{new ChimeNote(783.99d, 0.0d, 0.14d, 0.34d, 0.24d, 0.08d), new ChimeNote(783.99d, 0.15d, 0.14d, 0.34d, 0.24d, 0.08d), new ChimeNote(987.77d, 0.31d, 0.34d, 0.38d, 0.24d, 0.1d)}) : state.equals("error") ? CollectionsKt.listOf(new ChimeNote[]{new ChimeNote(659.25d, 0.0d, 0.22d, 0.36d, 0.26d, 0.1d), new ChimeNote(493.88d, 0.19d, 0.4d, 0.38d, 0.24d, 0.08d)}) : CollectionsKt.listOf(new ChimeNote[]{new ChimeNote(523.25d, 0.0d, 0.3d, 0.32d, 0.28d, 0.12d), new ChimeNote(659.25d, 0.08d, 0.34d, 0.34d, 0.28d, 0.12d), new ChimeNote(783.99d, 0.16d, 0.38d, 0.36d, 0.26d, 0.1d), new ChimeNote(1046.5d, 0.24d, 0.48d, 0.38d, 0.22d, 0.08d)}), 5, 0.96d, 2.15d, null, 16);
    }

    // Bits of mask select the defaults for usage (2), volume (4), drive (8) and callback (16).
    public static void play$default(ChimePlayer player, List notes, int usage, double volume, double drive, ActionDispatcher callback, int mask) {
        // Each set mask bit replaces the passed argument, so a call with mask 2|4 plays at usage 1
        // and volume 0.78 whatever was passed.
        if ((mask & 2) != 0) {
            usage = 1;
        }
        if ((mask & 4) != 0) {
            volume = 0.78d;
        }
        double chosenVolume = volume;
        if ((mask & 8) != 0) {
            drive = 1.35d;
        }
        double chosenDrive = drive;
        if ((mask & 16) != 0) {
            callback = null;
        }
        Threads.start("vox-chime", new ChimeSynth(notes, chosenDrive, chosenVolume, usage, callback));
    }
}
