package o2;

import java.io.IOException;

/** Stand-in for OkHttp's RealCall.AsyncCall under the name the code calls: runs a call, then its callback. */
public final class f_2 implements Runnable {
    public final i a;
    public final k2.Callback b;

    public f_2(i call, k2.Callback callback) {
        this.a = call;
        this.b = callback;
    }

    @Override
    public void run() {
        k2.t_2 response;
        try {
            response = this.a.execute();
        } catch (IOException e) {
            this.b.onFailure(this.a, e);
            return;
        } catch (RuntimeException | Error e) {
            this.a.d();
            this.b.onFailure(this.a, new IOException("canceled due to " + e, e));
            throw e;
        }
        this.b.onResponse(this.a, response);
    }
}
