/*
 * Holds three upload switches for video, general media and images. Each is a public boolean that
 * can also be reached through a getter and setter.
 */
package com.ixteto.netty.bean;

public class MediaUploadInfo {

    /**
     * Unset flags default to false.
     */
    public boolean videoUpload;
    public boolean mediaUpload;
    public boolean imageUpload;



    public boolean isVideoUpload() {
        return videoUpload;
    }

    public void setVideoUpload(boolean videoUpload) {
        this.videoUpload = videoUpload;
    }

    public boolean isImageUpload() {
        return imageUpload;
    }

    public void setImageUpload(boolean imageUpload) {
        this.imageUpload = imageUpload;
    }

    public boolean isMediaUpload() {
        return mediaUpload;
    }

    public void setMediaUpload(boolean mediaUpload) {
        this.mediaUpload = mediaUpload;
    }


    /**
     * videoUpload is left out of this string, so a log line shows only the image and media flags.
     */
    @Override
    public String toString() {
        return "MediaUploadInfo{" +
                "imageUpload=" + imageUpload +
                ", mediaUpload=" + mediaUpload +
                '}';
    }
}
