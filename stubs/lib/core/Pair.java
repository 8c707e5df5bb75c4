package core;

/** Stand-in for Kotlin's Pair under its readable name; the code reads the fields. */
public final class Pair {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
