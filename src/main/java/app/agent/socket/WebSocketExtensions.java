package app.agent.socket;

/**
 * The server's answer to the offered permessage-deflate extension (RFC 7692), from the
 * Sec-WebSocket-Extensions response headers.
 */
public final class WebSocketExtensions {
    /** permessage-deflate was agreed. */
    public final boolean perMessageDeflate;
    /** client_max_window_bits */
    public final Integer clientMaxWindowBits;
    /** client_no_context_takeover: this side resets its deflater for each message. */
    public final boolean clientNoContextTakeover;
    /** server_max_window_bits */
    public final Integer serverMaxWindowBits;
    /** server_no_context_takeover: the server deflates each message from a fresh dictionary. */
    public final boolean serverNoContextTakeover;
    /** Something was repeated, malformed or unknown. */
    public final boolean unknownValues;

    public WebSocketExtensions(boolean perMessageDeflate, Integer clientMaxWindowBits, boolean clientNoContextTakeover,
            Integer serverMaxWindowBits, boolean serverNoContextTakeover, boolean unknownValues) {
        this.perMessageDeflate = perMessageDeflate;
        this.clientMaxWindowBits = clientMaxWindowBits;
        this.clientNoContextTakeover = clientNoContextTakeover;
        this.serverMaxWindowBits = serverMaxWindowBits;
        this.serverNoContextTakeover = serverNoContextTakeover;
        this.unknownValues = unknownValues;
    }

    /**
     * Reads every Sec-WebSocket-Extensions header: extensions separated by ',', each a name followed
     * by ';'-separated parameters, each {@code name} or {@code name=value} (the value maybe quoted).
     */
    public static WebSocketExtensions parse(k2.l_2 headers) {
        boolean deflate = false;
        Integer clientBits = null;
        boolean clientNoTakeover = false;
        Integer serverBits = null;
        boolean serverNoTakeover = false;
        boolean unknown = false;
        String[] namesAndValues = headers.namesAndValues;
        for (int n = 0; n < namesAndValues.length; n += 2) {
            if (!"Sec-WebSocket-Extensions".equalsIgnoreCase(namesAndValues[n])) {
                continue;
            }
            for (String extension : namesAndValues[n + 1].split(",")) {
                String[] parts = extension.split(";");
                // Only permessage-deflate was offered, so the server may not name any other, nor
                // name it twice.
                if (!"permessage-deflate".equalsIgnoreCase(parts[0].trim()) || deflate) {
                    unknown = true;
                    continue;
                }
                deflate = true;
                for (int p = 1; p < parts.length; p++) {
                    int equals = parts[p].indexOf('=');
                    String name = (equals < 0 ? parts[p] : parts[p].substring(0, equals)).trim();
                    String value = equals < 0 ? null : parts[p].substring(equals + 1).trim();
                    if (value != null && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                        value = value.substring(1, value.length() - 1);
                    }
                    if (name.equalsIgnoreCase("client_max_window_bits")) {
                        unknown |= clientBits != null;
                        clientBits = toInt(value);
                        unknown |= clientBits == null;
                    } else if (name.equalsIgnoreCase("client_no_context_takeover")) {
                        unknown |= clientNoTakeover || value != null;
                        clientNoTakeover = true;
                    } else if (name.equalsIgnoreCase("server_max_window_bits")) {
                        unknown |= serverBits != null;
                        serverBits = toInt(value);
                        unknown |= serverBits == null;
                    } else if (name.equalsIgnoreCase("server_no_context_takeover")) {
                        unknown |= serverNoTakeover || value != null;
                        serverNoTakeover = true;
                    } else {
                        unknown = true;
                    }
                }
            }
        }
        return new WebSocketExtensions(deflate, clientBits, clientNoTakeover, serverBits, serverNoTakeover, unknown);
    }

    private static Integer toInt(String value) {
        try {
            return value == null ? null : Integer.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Whether this side can work with the answer: nothing unknown, no client_max_window_bits (this
     * side did not offer it, and its deflater always uses the full window) and a server window of 8
     * to 15 bits.
     */
    public boolean isValid() {
        return !this.unknownValues && this.clientMaxWindowBits == null
                && (this.serverMaxWindowBits == null || this.serverMaxWindowBits >= 8 && this.serverMaxWindowBits <= 15);
    }
}
