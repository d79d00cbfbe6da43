/*
 * Computes the digest response value for a request that answered an authentication challenge. The
 * caller first fills an AuthorizationHeader with the challenge's values. getResponse reads
 * username, realm, uri, nonce and, when qop is set, nc and cnonce back from it, and mixes in the
 * method, body and password held here.
 */
package com.ixteto.publisher.gb28181.sip.authentication;

import com.ixteto.publisher.gb28181.sip.header.AuthorizationHeader;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** The digest response of RFC 2617 (MD5; qop auth and auth-int) for a challenged request. */
public class DigestAuthentication {
    private final String method;
    private final AuthorizationHeader ah;
    private final String body;
    private final String password;

    public DigestAuthentication(String method, AuthorizationHeader ah, String body, String password) {
        this.method = method;
        this.ah = ah;
        this.body = body;
        this.password = password;
    }

    /**
     * Returns the MD5 of the UTF-8 bytes as 32 lowercase hex digits; b & 0xff gives 0 to 255, so
     * each byte prints as exactly two digits.
     */
    private static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getResponse() {
        // A1 is username:realm:password, with a null password counted as empty. The algorithm
        // parameter is never read, so MD5 is used in every case.
        String a1 = ah.getUsernameParam() + ":" + ah.getRealmParam() + ":" + (password == null ? "" : password);
        String qop = ah.getQopParam();
        String a2 = method + ":" + ah.getUriParam();
        // With auth-int, A2 also carries the MD5 of the body, using an empty body when it is null.
        if ("auth-int".equals(qop)) {
            a2 = a2 + ":" + md5(body == null ? "" : body);
        }
        // Only the exact values auth and auth-int select the form with nc, cnonce and qop. Any
        // other value, including a list such as "auth,auth-int", takes the plain form below.
        if (qop != null && (qop.equals("auth") || qop.equals("auth-int"))) {
            return md5(md5(a1) + ":" + ah.getNonceParam() + ":" + ah.getNcParam() + ":" + ah.getCnonceParam() + ":" + qop + ":" + md5(a2));
        }
        return md5(md5(a1) + ":" + ah.getNonceParam() + ":" + md5(a2));
    }
}
