package com.ixteto.common.mediaproject;

import java.io.File;

/**
 * Events of a screen recording made by MediaProjectionHelper; called on the main thread.
 */
public abstract class MediaRecorderCallback {
    public abstract void onStart();

    /** The recording has stopped and its file is complete. */
    public abstract void onSuccess(File file);

    public abstract void onFail();

    /** Called once a second while recording, with the seconds recorded so far. */
    public abstract void mediaRecorderProgress(long timeSeconds);
}
