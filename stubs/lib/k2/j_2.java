package k2;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Stand-in for two OkHttp classes merged under the name the code calls: Request.Builder
 * ({@code k}, {@code d}) and Dispatcher ({@code e}, {@code m}: one new thread per queued call).
 */
public final class j_2 {
    // Request.Builder role.
    public n_2 url;
    public Object method;
    public ArrayList<String> headers;
    public Object body;
    public java.util.Map tags;
    // Dispatcher role: readyAsyncCalls, filled by the caller under this object's lock.
    public final Object e = new ArrayDeque<Runnable>();

    public j_2() {
    }

    public j_2(G0.p_2 request) {
        this.url = request.url;
        this.method = request.d;
        this.headers = new ArrayList<>(Arrays.asList(request.headers.namesAndValues));
        this.body = request.body;
        this.tags = request.tags;
    }

    /** header(name, value): replaces any value the header had. */
    public j_2 k(String name, String value) {
        for (int n = this.headers.size() - 2; n >= 0; n -= 2) {
            if (name.equalsIgnoreCase(this.headers.get(n))) {
                this.headers.remove(n + 1);
                this.headers.remove(n);
            }
        }
        this.headers.add(name);
        this.headers.add(value);
        return this;
    }

    public G0.p_2 d() {
        return new G0.p_2(this.url, (String) this.method, new l_2(this.headers.toArray(new String[0])), this.body, this.tags);
    }

    /** promoteAndExecute: each ready call runs on a thread of its own. */
    public void m() {
        while (true) {
            o2.f_2 call;
            synchronized (this) {
                call = (o2.f_2) ((ArrayDeque) this.e).poll();
            }
            if (call == null) {
                return;
            }
            Thread thread = new Thread(call, "OkHttp " + call.a.request.url.redact());
            thread.setDaemon(true);
            thread.start();
        }
    }
}
