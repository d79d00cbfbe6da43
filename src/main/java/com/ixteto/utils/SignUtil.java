package com.ixteto.utils;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Signs the parameters of a request to the vendor's http services (the _sign field).
 * The parameters are sorted by name and joined as "name=value&name=value"; the signature is the
 * HMAC-MD5 of that text, keyed with the app's signing key, as lower-case hex.
 * The key is a setting: setSignKey, or the system property "ixteto.http.sign.key". Without a key
 * the signature is empty, and the server refuses the request.
 */
public final class SignUtil {
    private static final String HMAC_MD5 = "HmacMD5";
    private static volatile String signKey = System.getProperty("ixteto.http.sign.key", "");

    private SignUtil() {
    }

    public static void setSignKey(String key) {
        signKey = key == null ? "" : key;
    }

    /** The text that is signed: the parameters sorted by name, as name=value joined with '&'. */
    private static String signText(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return sb.toString();
    }

    public static String paramSign(Map<String, String> params) {
        String key = signKey;
        if (key == null || key.isEmpty()) {
            return "";
        }
        try {
            Mac mac = Mac.getInstance(HMAC_MD5);
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), HMAC_MD5));
            byte[] raw = mac.doFinal(signText(params).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(raw.length * 2);
            for (byte b : raw) {
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
