package k2;

/** Stand-in for OkHttp's Callback (its name is not in the code): the outcome of an enqueued call. */
public interface Callback {
    void onFailure(o2.i call, java.io.IOException e);

    void onResponse(o2.i call, t_2 response);
}
