/*
 * Stand-in for MMKV (com.tencent:mmkv): the real library keeps its stores through a native
 * library built for Android devices, which the host JVM under Robolectric cannot load. This
 * replacement has only the members that the app calls and keeps each store in the app's
 * SharedPreferences under the store's id; Parcelables are stored as their marshalled bytes.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

public class MMKV {
    public static final int SINGLE_PROCESS_MODE = 1;

    private static Context context;
    private static String rootDir;

    private final SharedPreferences prefs;

    private MMKV(String id) {
        if (context == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        prefs = context.getSharedPreferences("mmkv_" + id, Context.MODE_PRIVATE);
    }

    public static String initialize(Context ctx) {
        return initialize(ctx, ctx.getFilesDir().getAbsolutePath() + "/mmkv");
    }

    public static String initialize(Context ctx, String dir) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        // The directory is only kept and returned in this stub, because stores live in
        // SharedPreferences rather than in files under this directory as in MMKV.
        rootDir = dir;
        return rootDir;
    }

    /**
     * The mode and cryptKey are ignored in this stub, and mmkvWithID ignores them too, so every
     * store is kept unencrypted in SharedPreferences, unlike MMKV, which encrypts a store opened
     * with a crypt key.
     */
    public static MMKV defaultMMKV(int mode, String cryptKey) {
        return new MMKV("mmkv.default");
    }

    public static MMKV mmkvWithID(String mmapID, int mode, String cryptKey) {
        return new MMKV(mmapID);
    }

    /**
     * Each encode in this stub returns true without waiting for apply() or checking that the write
     * succeeded.
     */
    public boolean encode(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
        return true;
    }

    public boolean encode(String key, int value) {
        prefs.edit().putInt(key, value).apply();
        return true;
    }

    public boolean encode(String key, long value) {
        prefs.edit().putLong(key, value).apply();
        return true;
    }

    public boolean encode(String key, float value) {
        prefs.edit().putFloat(key, value).apply();
        return true;
    }

    public boolean encode(String key, String value) {
        prefs.edit().putString(key, value).apply();
        return true;
    }

    public boolean encode(String key, Set<String> value) {
        prefs.edit().putStringSet(key, value == null ? null : new HashSet<>(value)).apply();
        return true;
    }

    public boolean encode(String key, Parcelable value) {
        if (value == null) {
            removeValueForKey(key);
            return true;
        }
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            prefs.edit().putString(key, Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP)).apply();
        } finally {
            parcel.recycle();
        }
        return true;
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public int decodeInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public long decodeLong(String key) {
        return decodeLong(key, 0L);
    }

    public long decodeLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public float decodeFloat(String key) {
        return decodeFloat(key, 0f);
    }

    public float decodeFloat(String key, float defaultValue) {
        return prefs.getFloat(key, defaultValue);
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        Set<String> set = prefs.getStringSet(key, null);
        return set == null ? defaultValue : new HashSet<>(set);
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        String stored = prefs.getString(key, null);
        if (stored == null || tClass == null) {
            return null;
        }
        byte[] bytes = Base64.decode(stored, Base64.NO_WRAP);
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Field creator = tClass.getField("CREATOR");
            return ((Parcelable.Creator<T>) creator.get(null)).createFromParcel(parcel);
        } catch (ReflectiveOperationException e) {
            return null;
        } finally {
            parcel.recycle();
        }
    }

    public void removeValueForKey(String key) {
        prefs.edit().remove(key).apply();
    }

    public boolean contains(String key) {
        return prefs.contains(key);
    }
}
