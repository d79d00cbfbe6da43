/*
 * Keeps one process-wide registry of publishers by string key and tears a publisher down when it
 * is released. Each access to the map goes through a synchronized method of the single instance,
 * which the holder class creates lazily on the first getInstance call.
 */
package com.ixteto.publisher;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class MediaCenterPublishManager {
    private static final String TAG = "MediaCenterPublishManager";

    private Map<String, IPublisher> mMediaCenterPublishMap;

    private MediaCenterPublishManager() {
        mMediaCenterPublishMap = new HashMap<>();
    }

    public static MediaCenterPublishManager getInstance() {
        return MediaCenterPublishManager.SInstanceHolder.sInstance;
    }

    public synchronized void addPublisher(String key, IPublisher publisher) {
        mMediaCenterPublishMap.put(key, publisher);
    }

    public synchronized void removePublisher(String key) {
        mMediaCenterPublishMap.remove(key);
    }

    public synchronized void removeAllPublishers() {
        mMediaCenterPublishMap.clear();
    }

    public synchronized IPublisher getPublisher(String key) {
        // A null or empty key, or one that is not registered, yields null.
        if (TextUtils.isEmpty(key) || !mMediaCenterPublishMap.containsKey(key)) {
            return null;
        }
        return mMediaCenterPublishMap.get(key);
    }

    public synchronized void releasePublisher(String key) {
        if (TextUtils.isEmpty(key) || !mMediaCenterPublishMap.containsKey(key)) {
            return;
        }
        IPublisher resolver = mMediaCenterPublishMap.get(key);
        if (resolver == null) {
            return;
        }
        // Runs in a fixed order: detach the listener, stop, release, then drop the entry; if stop
        // or release throws, the entry stays in the map.
        resolver.setOnPublishListener(null);
        resolver.stop();
        resolver.release();
        mMediaCenterPublishMap.remove(key);

    }

    /**
     * Returns the map field itself rather than a copy, so changes made through it alter this
     * registry outside the lock.
     */
    public synchronized Map<String, IPublisher> getAllPublishers() {
        return mMediaCenterPublishMap;
    }

    private static final class SInstanceHolder {
        static final MediaCenterPublishManager sInstance = new MediaCenterPublishManager();
    }
}
