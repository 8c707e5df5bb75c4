package k2;

import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/** Stand-in for OkHttp's OkHttpClient.Builder under the name the code calls; the code writes its fields. */
public final class p_2 {
    public j_2 a;
    public Object e;
    public boolean f;
    public SSLSocketFactory o;
    public X509TrustManager p;
    public List r;
    public HostnameVerifier s;
    public Object u;
    /** Connect and read timeouts in ms (0: none). */
    public int v = 10000;
    public int w = 10000;
    public Object z;

    public p_2() {
        this.a = new j_2();
    }

    /** A copy of {@code other}'s settings, sharing its dispatcher. */
    public p_2(p_2 other) {
        this.a = other.a;
        this.e = other.e;
        this.f = other.f;
        this.o = other.o;
        this.p = other.p;
        this.r = other.r;
        this.s = other.s;
        this.u = other.u;
        this.v = other.v;
        this.w = other.w;
        this.z = other.z;
    }
}
