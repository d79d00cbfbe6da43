/*
 * Routes encoded video frames from a port to each publisher registered on that port, and forwards
 * camera, publish and link-bitrate commands to one command listener. The single instance is
 * created lazily with double-checked locking on a volatile field. Registration, frame delivery,
 * command forwarding and token renewal all synchronize on that instance, so frames are not
 * delivered while the publisher lists are changing.
 */
package com.ixteto.publisher;

import com.ixteto.CodecType;
import com.ixteto.RawFrame;
import com.ixteto.drone.sdk.log.SDKLog;
import com.ixteto.player.player.ICmdListener;
import com.ixteto.publisher.rtc.AgoraRtcPublisher;

import java.util.ArrayList;
import java.util.HashMap;

public class PublisherManager {

    private static final String TAG = "PublisherManager";
    /**
     * Maps a port number to the publishers that receive that port's frames; a port key exists only
     * while its list is non-empty.
     */
    private HashMap<Integer, ArrayList<IPublisher>> mPublishers;

    private ICmdListener cmdListener;

    private static volatile PublisherManager instance;

    private PublisherManager() {
        mPublishers = new HashMap<>();
    }

    public static PublisherManager getInstance() {
        if (instance == null) {
            synchronized (PublisherManager.class) {
                if (instance == null) {
                    instance = new PublisherManager();
                }
            }
        }
        return instance;
    }

    public synchronized void setCmdListener(ICmdListener listener) {
        this.cmdListener = listener;
    }

    /**
     * This method and the next two forward to the command listener only when one is set; otherwise
     * the call does nothing.
     */
    public synchronized void setParam(HashMap<String, String> param) {
        if (cmdListener != null) {
            cmdListener.onPublishParam(param);
        }
    }

    public synchronized void prepare(int port, int gop, int codecType) {
        if (cmdListener != null) {
            SDKLog.i(TAG, "prepare, port: " + port + " gop: " + gop + " codecType: " + codecType);
            cmdListener.onConfigCamera(port, gop, codecType);
        }
    }

    public synchronized void setAirlinkBitrate(int bitrate, IAirLinkBitrateListener setListener) {
        if (cmdListener != null) {
            cmdListener.onSetAirLinkBitrate(bitrate, setListener);
        }
    }

    public synchronized void register(int port, IPublisher publisher) {
        SDKLog.i(TAG, "register, port: " + port);
        ArrayList<IPublisher> publishers = mPublishers.get(port);
        if (publishers == null) {
            publishers = new ArrayList<>();
            mPublishers.put(port, publishers);
        }
        // Publishers are not checked for duplicates, so registering the same one twice on a port
        // makes it receive each frame twice.
        publishers.add(publisher);
    }

    public synchronized void unRegister(int port, IPublisher publisher) {
        SDKLog.i(TAG, "unRegister, port: " + port);
        ArrayList<IPublisher> publishers = mPublishers.get(port);
        if (publishers == null || publishers.isEmpty()) {
            return;
        }
        // Removes one occurrence; when the list becomes empty, its port key is dropped, so later
        // frames for that port return early.
        publishers.remove(publisher);
        if (publishers.isEmpty()) {
            mPublishers.remove(port);
        }
    }

    public synchronized void onReceiveFrame(byte[] data, long timestampUs, int dataSize, int port, int isKeyFrame, int width, int height, int codecType) {

        ArrayList<IPublisher> publishers = mPublishers.get(port);
        if (publishers == null || publishers.isEmpty()) {
            return;
        }
        // Builds a new RawFrame for each publisher with identical fields, using the timestamp as
        // both presentation and raw time. codecType serves as an index into CodecType.values(),
        // and each publisher must be a BasePublisher or the cast throws ClassCastException.
        for (IPublisher publisher : publishers) {
            RawFrame frame = new RawFrame();
            frame.setData(data);
            frame.setDataSize(dataSize);
            frame.setPresentationTimeUs(timestampUs);
            frame.setRawTimeUs(timestampUs);
            frame.setIsKeyFrame(isKeyFrame);
            frame.setVideoType(CodecType.values()[codecType]);
            frame.setType(0);
            frame.setWidth(width);
            frame.setHeight(height);
            frame.setPort(port);
            ((BasePublisher) publisher).writeFrame(frame);
        }

    }

    public synchronized void renewToken(String newToken) {
        SDKLog.i(TAG, "renewToken");
        for (ArrayList<IPublisher> list: mPublishers.values()) {
            for (IPublisher publisher : list) {
                // Only publishers of type AgoraRtcPublisher receive the new token; others on any
                // port are skipped.
                if (publisher instanceof AgoraRtcPublisher) {
                    ((AgoraRtcPublisher)publisher).renewToken(newToken);
                }
            }
        }
    }

    /**
     * Unsynchronized, and returns the internal map itself rather than a copy.
     */
    public HashMap<Integer, ArrayList<IPublisher>> getPublishers() {
        return mPublishers;
    }
}
