/*
 * Holds a transfer's progress as plain settable fields, and nothing here derives one value from
 * another. A caller therefore sets each one, for example 512 of 2048 bytes with a progress of 25.
 */
package com.ixteto.drone.sdk.vmodelx.module.fileservice;

/**
 * Progress of one file transfer: bytes done, bytes in all, and the percentage (0..100).
 */
public class ProgressModel<T> {

    private long currentSize;
    private long totalSize;
    private int progress;

    public long getCurrentSize() {
        return currentSize;
    }

    public void setCurrentSize(long currentSize) {
        this.currentSize = currentSize;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * FileTransmitListener's default onProgress forwards only the two sizes, so this value is lost
     * on that path.
     */
    public void setProgress(int progress) {
        this.progress = progress;
    }

    @Override
    public String toString() {
        return "ProgressModel{currentSize=" + currentSize + ", totalSize=" + totalSize + ", progress=" + progress + "}";
    }
}
