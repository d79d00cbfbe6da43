/*
 * Builds digest credentials one parameter at a time. Each add call stores the value under the
 * lowercase name the inherited getters read and re-renders the header text, so parameters appear
 * in the order they were added.
 */
package com.ixteto.publisher.gb28181.sip.header;

/** The credentials answering a challenge (digest). */
public class AuthorizationHeader extends AuthParamsHeader {
    public AuthorizationHeader(String scheme) {
        super("Authorization", scheme);
    }

    public void addUsernameParam(String v) { put("username", v); }
    public void addRealmParam(String v) { put("realm", v); }
    public void addNonceParam(String v) { put("nonce", v); }
    public void addUriParam(String v) { put("uri", v); }
    public void addResponseParam(String v) { put("response", v); }
    public void addAlgorithParam(String v) { put("algorithm", v); }
    public void addQopParam(String v) { put("qop", v); }
    public void addNcParam(String v) { put("nc", v); }
    public void addCnonceParam(String v) { put("cnonce", v); }
}
