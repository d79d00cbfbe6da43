/*
 * Stores and reads string values in one private SharedPreferences file, opened on each call
 * through sp(context), so any Context of the app reaches the same values.
 */
package com.ixteto.netty.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String values of the netty module kept in the app's SharedPreferences file "ixteto_netty".
 */
public class IxtetoSharedPreferencesUtils {
    private static final String SP_NAME = "ixteto_netty";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void setSpValueForString(Context context, String key, String value) {
        // apply() changes the in-memory values at once and writes them to disk in the background.
        sp(context).edit().putString(key, value).apply();
    }

    public static String getSpValueForString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }
}
