package k2;

/** Stand-in for OkHttp's HttpUrl.Builder under the name the code calls: parses an http(s) URL. */
public final class m_2 {
    public n_2 url;

    /** parse: {@code base} is unused (always null here). */
    public m_2 c(n_2 base, String input) {
        int schemeEnd = input.indexOf("://");
        String scheme = schemeEnd < 0 ? "" : input.substring(0, schemeEnd);
        boolean https = scheme.equalsIgnoreCase("https");
        if (!https && !scheme.equalsIgnoreCase("http")) {
            throw new IllegalArgumentException("Expected URL scheme 'http' or 'https' but was '" + scheme + "'");
        }
        int start = schemeEnd + 3;
        int end = start;
        while (end < input.length() && "/?#".indexOf(input.charAt(end)) < 0) {
            end++;
        }
        String authority = input.substring(start, end);
        String target = input.substring(end);
        // The fragment is dropped, while OkHttp's HttpUrl keeps it.
        int fragment = target.indexOf('#');
        if (fragment >= 0) {
            target = target.substring(0, fragment);
        }
        if (!target.startsWith("/")) {
            target = "/" + target;
        }
        // Unlike OkHttp, the host is not lowercased, and user info and percent-encoding are not
        // handled.
        String host = authority;
        int port = https ? 443 : 80;
        int colon = authority.lastIndexOf(':');
        if (colon > authority.lastIndexOf(']')) {
            host = authority.substring(0, colon);
            port = Integer.parseInt(authority.substring(colon + 1));
        }
        if (host.startsWith("[") && host.endsWith("]")) {
            host = host.substring(1, host.length() - 1);
        }
        if (host.isEmpty() || port < 1 || port > 65535) {
            throw new IllegalArgumentException("Invalid URL host or port: \"" + authority + "\"");
        }
        this.url = new n_2(https, host, port, target);
        return this;
    }

    public n_2 a() {
        return this.url;
    }
}
