package J;

/** Stand-in for Material 3's SliderDefaults under the name the code calls. */
public final class e1_2 {
    public static final e1_2 a_3 = new e1_2();

    private e1_2() {
    }

    /** SliderDefaults.colors(thumb, activeTrack, inactiveTrack). */
    public static X0_2 c(long thumb, long activeTrack, long inactiveTrack, runtime.Composer composer) {
        return new X0_2(thumb, activeTrack, inactiveTrack);
    }
}
