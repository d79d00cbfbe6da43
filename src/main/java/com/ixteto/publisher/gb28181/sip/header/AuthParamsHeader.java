/*
 * Holds the parameters of a digest challenge or credentials header in insertion order and keeps
 * the header's text value in step with them. parseParams splits received text into the map and put
 * adds one entry. Both then call render, which rebuilds value as the scheme followed by
 * comma-separated name=value pairs.
 */
package com.ixteto.publisher.gb28181.sip.header;

import java.util.LinkedHashMap;
import java.util.Map;

/** A header of the form "Scheme name=value, name=\"value\", ..." (digest authentication). */
public class AuthParamsHeader extends Header {
    private final String scheme;
    /**
     * Insertion order fixes the order of the parameters in the rendered value.
     */
    private final Map<String, String> params = new LinkedHashMap<>();
    /**
     * Values of these names render bare; every other value is wrapped in double quotes.
     */
    private static final java.util.Set<String> UNQUOTED = new java.util.HashSet<>(java.util.Arrays.asList("algorithm", "nc", "qop", "stale"));

    protected AuthParamsHeader(String name, String scheme) {
        // Until render runs, the header value is just the scheme.
        super(name, scheme);
        this.scheme = scheme;
    }

    /**
     * Example: realm="a,b", qop=auth gives realm mapped to a,b, keeping the comma inside the
     * quotes, and qop mapped to auth. A quote with no closing quote takes the rest of the text.
     */
    protected void parseParams(String rest) {
        int i = 0;
        while (i < rest.length()) {
            int eq = rest.indexOf('=', i);
            if (eq < 0) break;
            // Stray commas left before the name are stripped from the key.
            String key = rest.substring(i, eq).trim().replace(",", "").trim();
            int j = eq + 1;
            String val;
            if (j < rest.length() && rest.charAt(j) == '"') {
                int end = rest.indexOf('"', j + 1);
                if (end < 0) end = rest.length();
                val = rest.substring(j + 1, end);
                i = end + 1;
            } else {
                int end = rest.indexOf(',', j);
                if (end < 0) end = rest.length();
                val = rest.substring(j, end).trim();
                // An unquoted value stops at the next comma or at the end, and i stays on that
                // comma for the skip loop below.
                i = end;
            }
            // Keys are lowercased here. A repeated name keeps its last value but its first
            // position.
            params.put(key.toLowerCase(), val);
            while (i < rest.length() && (rest.charAt(i) == ',' || rest.charAt(i) == ' ')) i++;
        }
        render();
    }

    /**
     * Stores the key as given, without lowercasing, so callers must pass the lowercase names the
     * getters look up.
     */
    protected void put(String key, String v) {
        params.put(key, v);
        render();
    }

    public String getParam(String key) {
        return params.get(key);
    }

    public boolean hasParam(String key) {
        return params.containsKey(key);
    }

    public String getScheme() {
        return scheme;
    }

    /**
     * Example: username u then qop auth renders as Digest username="u", qop=auth.
     */
    private void render() {
        StringBuilder sb = new StringBuilder(scheme);
        boolean first = true;
        for (Map.Entry<String, String> e : params.entrySet()) {
            sb.append(first ? " " : ", ").append(e.getKey()).append('=');
            if (UNQUOTED.contains(e.getKey())) {
                sb.append(e.getValue());
            } else {
                sb.append('"').append(e.getValue()).append('"');
            }
            first = false;
        }
        value = sb.toString();
    }

    public String getRealmParam() { return getParam("realm"); }
    public String getNonceParam() { return getParam("nonce"); }
    public String getQopParam() { return getParam("qop"); }
    public boolean hasQopParam() { return hasParam("qop"); }
    public String getAlgorithParam() { return getParam("algorithm"); }
    public String getUsernameParam() { return getParam("username"); }
    public String getUriParam() { return getParam("uri"); }
    public String getNcParam() { return getParam("nc"); }
    public String getCnonceParam() { return getParam("cnonce"); }
}
