package s2;

import javax.net.ssl.X509TrustManager;

/** Stand-in for OkHttp's Platform under the name the code calls: nothing platform-specific is needed. */
public final class n_2 {
    public static final n_2 a = new n_2();

    /** buildCertificateChainCleaner: only certificate pinning would use it, and the app pins nothing. */
    public Object b(X509TrustManager trustManager) {
        return null;
    }

    /** getStackTraceForCloseable: no leak tracking. */
    public Object g() {
        return null;
    }
}
