/*
 * Turns a FormParams map into a form-urlencoded string, joining encoded name=value pairs with & in
 * the map's iteration order.
 */
package com.ixteto.okhttp.utils;

import com.ixteto.okhttp.model.FormParams;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class UrlUtils {
    public static String format(final FormParams Params, final String charset) {
        // A null params object yields null, while an empty map yields the empty string.
        if (Params == null) {
            return null;
        }
        final StringBuilder result = new StringBuilder();
        if (Params.Forms() != null) {

            for (String key : Params.Forms().keySet()) {
                final String encodedName = encodeFormFields(key, charset);
                // For example, fields a="x y" and b="1" give a=x+y&b=1, in whatever order the map
                // iterates.
                final String encodedValue = encodeFormFields(Params.Form(key), charset);
                if (result.length() > 0) {
                    result.append("&");
                }
                result.append(encodedName);
                // If the key's value is gone by lookup time, only the bare name is written, with
                // no equals sign.
                if (encodedValue != null) {
                    result.append("=");
                    result.append(encodedValue);
                }
            }
        }
        return result.toString();
    }

    private static String encodeFormFields(final String content, final String charset) {
        if (content == null) {
            return null;
        }
        try {
            return URLEncoder.encode(content, charset == null ? "UTF-8" : charset);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // A null charset means UTF-8; an unsupported charset prints the trace and returns the
        // content unencoded.
        return content;
    }
}
