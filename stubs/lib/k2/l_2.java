package k2;

/** Stand-in for OkHttp's Headers under the name the code calls: names and values in pairs. */
public final class l_2 {
    public final String[] namesAndValues;

    public l_2(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    /** The last value of the header {@code name} (any case), or null. */
    public String a(String name) {
        for (int n = this.namesAndValues.length - 2; n >= 0; n -= 2) {
            if (name.equalsIgnoreCase(this.namesAndValues[n])) {
                return this.namesAndValues[n + 1];
            }
        }
        return null;
    }
}
