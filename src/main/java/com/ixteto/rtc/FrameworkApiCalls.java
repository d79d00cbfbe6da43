/*
 * Static one-line wrappers around Android framework constructors, field writes and casts. They
 * cover builders for media metrics events and audio focus requests, a notification channel, the
 * color settings of BitmapFactory.Options, and casts of untyped objects to fragment lifecycle or
 * GNSS status callbacks. The wrappers add no checks of their own. The framework classes' API level
 * requirements therefore still apply to every caller, and the cast methods fail just as a plain
 * cast would.
 */
package com.ixteto.rtc;

import android.app.FragmentManager;
import android.app.NotificationChannel;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.location.GnssStatus;
import android.media.AudioFocusRequest;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;

public final class FrameworkApiCalls {
    public static TrackChangeEvent.Builder createTrackChangeEventBuilder(int type) {
        return new TrackChangeEvent.Builder(type);
    }

    public static AudioFocusRequest.Builder createAudioFocusRequestBuilder(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }

    /**
     * Starts a builder that takes its settings from the given request.
     */
    public static AudioFocusRequest.Builder createAudioFocusRequestBuilder(AudioFocusRequest audioFocusRequest) {
        return new AudioFocusRequest.Builder(audioFocusRequest);
    }

    public static void noOp() {
    }

    public static NotificationChannel createNotificationChannel(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }

    public static NetworkEvent.Builder createNetworkEventBuilder() {
        return new NetworkEvent.Builder();
    }

    public static PlaybackErrorEvent.Builder createPlaybackErrorEventBuilder() {
        return new PlaybackErrorEvent.Builder();
    }

    public static PlaybackMetrics.Builder createPlaybackMetricsBuilder() {
        return new PlaybackMetrics.Builder();
    }

    public static PlaybackStateEvent.Builder createPlaybackStateEventBuilder() {
        return new PlaybackStateEvent.Builder();
    }

    public static void setInPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    /**
     * outColorSpace is normally an output that BitmapFactory fills when decoding, so a later
     * decode with these options can overwrite this value.
     */
    public static void setOutColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.outColorSpace = colorSpace;
    }

    /**
     * outConfig is likewise a decode output, so a later decode with these options can overwrite
     * this value.
     */
    public static void setOutConfig(BitmapFactory.Options options, Bitmap.Config config) {
        options.outConfig = config;
    }

    /**
     * Unchecked cast: any object that is not a FragmentLifecycleCallbacks throws
     * ClassCastException, and null comes back as null.
     */
    public static FragmentManager.FragmentLifecycleCallbacks toFragmentLifecycleCallbacks(Object callbacks) {
        return (FragmentManager.FragmentLifecycleCallbacks) callbacks;
    }

    /**
     * Same cast rule: a wrong type throws ClassCastException, and null passes through.
     */
    public static GnssStatus.Callback toGnssStatusCallback(Object callback) {
        return (GnssStatus.Callback) callback;
    }
}
