package k2;

/** Stand-in for OkHttp's Protocol under the name the code calls. */
public enum r_2 {
    HTTP_1_0,
    HTTP_1_1,
    SPDY_3,
    H2_PRIOR_KNOWLEDGE
}
