/*
 * Process-wide singleton that maps detection type values to Android drawable resource ids and
 * serves bitmaps for them. SetResources merges the mapping and decodes every mapped drawable on a
 * new background thread into a cache. getResourceBitmap resolves an id through the current AI mode
 * and the mapping, and it uses the cache or decodes synchronously. The TARGET_TYPE enum links the
 * type byte of each DetectNode to a known target kind. clear resets the mode, both maps and the
 * context.
 */
package com.ixteto.player.player.ai;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ixteto.drone.sdk.log.SDKLog;

import java.util.HashMap;
import java.util.Map;

public class ResourceManager {
    private static final String TAG = "ResourceManager";

    private Context context;

    /**
     * Key is a type value (as in TARGET_TYPE), value is a drawable resource id.
     */
    private Map<Integer, Integer> resourceMap;

    /**
     * Filled from the background decode thread, with each put guarded by this instance's lock.
     */
    private Map<Integer, Bitmap> resourceBitMapCache;

    private AIInfoManager.AIMode mode = AIInfoManager.AIMode.UNKNOWN;

    private static ResourceManager instance;

    private ResourceManager(Context context) {
        this.context = context;
        this.resourceMap = new HashMap<>();
        this.resourceBitMapCache = new HashMap<>();
    }

    /**
     * Only the first caller's context is kept, and later calls return the same instance whatever
     * context they pass.
     */
    public static synchronized ResourceManager getInstance(Context context) {
        if (instance == null) {
            instance = new ResourceManager(context);
        }
        return instance;
    }

    public synchronized void SetResources(Map<Integer, Integer> resources) {
        resourceMap.putAll(resources);
        // The background thread iterates this copy, so it holds no lock while decoding, and later
        // SetResources or clear calls cannot disturb its loop.
        final Map<Integer, Integer> snapshot = new HashMap<>(resourceMap);
        final Context ctx = context;

        // 在子线程中完成位图解码
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The try wraps the whole loop, so one failing decode ends it and leaves the
                // remaining entries uncached.
                try {
                    for (Map.Entry<Integer, Integer> entry : snapshot.entrySet()) {
                        Bitmap bitmap = BitmapFactory.decodeResource(ctx.getResources(), entry.getValue());
                        synchronized (ResourceManager.this) {
                            resourceBitMapCache.put(entry.getKey(), bitmap);
                        }
                    }
                } catch (Exception e) {
                    SDKLog.e(TAG, "Bitmap load failed: " + e.toString());
                }
            }
        }).start();
    }

    /**
     * Each value matches the type byte of a DetectNode. Two constants, TARGET_TYPE_PERSON and
     * TARGET_TYPE_CIVILIAN, share one icon name.
     */
    public enum TARGET_TYPE {
        TARGET_TYPE_BOAT(2, "icon_ship"),
        TARGET_TYPE_CAR(3, "icon_small_car"),
        TARGET_TYPE_PERSON(4, "icon_people"),
        TARGET_TYPE_VEHICLE(6, "icon_big_car"),
        TARGET_TYPE_INSULATOR(10, "icon_insulator"),
        TARGET_TYPE_CROSSARMPOINT(11, "icon_crossarmpoint"),
        TARGET_TYPE_WIREPOINT(12,"icon_wirepoint"),
        TARGET_TYPE_EARTHWIREPOINT(13,"icon_earthwirepoint"),
        TARGET_TYPE_TOWER(14,"icon_tower"),
        TARGET_TYPE_CIVILIAN(30, "icon_people"),
        TARGET_TYPE_SOLDIER(31, "icon_soldiers"),
        TARGET_TYPE_ARMOREDVEHICLE(32, "icon_tank"),
        TARGET_TYPE_EQUIPMENT(33, "icon_arms"),
        TARGET_TYPE_AERIALVEHICLE(34, "icon_aircraft"),
        TARGET_TYPE_SMOKE(35, "icon_smoke"),
        TARGET_TYPE_FIRE(36, "icon_fire"),
        TARGET_TYPE_TRACKING(100, "mission_ic_track_target"),
        TARGET_TYPE_LOCK_TRACKING(101, "icon_lock_tracking");

        private final int value;
        private final String iconName;

        TARGET_TYPE(int value, String iconName) {
            this.value = value;
            this.iconName = iconName;
        }

        public int getValue() {
            return value;
        }

        public String getIconName() {
            return iconName;
        }

        /**
         * Linear search over the constants. An unlisted value such as 5 returns null, which AIInfo
         * uses to skip counting.
         */
        public static TARGET_TYPE fromValue(int value) {
            for (TARGET_TYPE type : TARGET_TYPE.values()) {
                if (type.getValue() == value) {
                    return type;
                }
            }
            return null;
        }
    }

    public synchronized int getResource(int id) {
        Integer resourceId = resourceMap.get(id);
        // -1 means there is no mapping for this type value.
        return resourceId != null ? resourceId : -1; // Return -1 if not found
    }
    public synchronized void setAIMode(AIInfoManager.AIMode mode) {
    }

    public synchronized Bitmap getResourceBitmap(int id){
        // While the mode is UNKNOWN, no bitmap is served.
        if (mode == AIInfoManager.AIMode.UNKNOWN) {
            return null;
        }

        // In AITRACKING mode every id is replaced by TARGET_TYPE_TRACKING's value, 100, so every
        // target gets the tracking icon's mapping. Other modes use the given id as is.
        int resourceId = (mode == AIInfoManager.AIMode.AITRACKING ) ?
                TARGET_TYPE.TARGET_TYPE_TRACKING.getValue() : id;

        resourceId = getResource(resourceId);

        if (resourceId != -1) {
            Bitmap bitmap = resourceBitMapCache.get(resourceId);
            if (bitmap != null) {
                return bitmap;
            }
            // On a cache miss the drawable is decoded on the calling thread while the lock is
            // held, and the result is not stored.
            return BitmapFactory.decodeResource(context.getResources(), resourceId);
        }
        return null;
    }

    public synchronized void clear() {
        // Resets the mode to UNKNOWN, which makes getResourceBitmap return null, and drops the
        // stored context. The singleton itself stays in place.
        mode = AIInfoManager.AIMode.UNKNOWN;
        resourceBitMapCache.clear();
        resourceMap.clear();
        context = null;
    }

}
