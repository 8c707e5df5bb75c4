/*
 * Accepts a TLS peer only when the hostname passed to verify equals the host given at
 * construction; the SSLSession is not inspected, and a null on either side matches only null.
 */
package app.voice;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import kotlin.jvm.internal.Intrinsics;

public final class HostnameMatchVerifier implements HostnameVerifier {
    public final String expectedHost;

    public HostnameMatchVerifier(String expectedHost) {
        this.expectedHost = expectedHost;

    }

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        return Intrinsics.areEqual(hostname, this.expectedHost);
    }
}
