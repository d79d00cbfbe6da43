package com.ixteto.drone.sdk.vmodelx.utils;

/**
 * The device file service's answer to a progress query (FILE_PROGRESS_PATH): how many bytes of an
 * interrupted upload it already holds, so the upload resumes from there.
 */
public class ResumeProgressBean {
    private int progress;

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
