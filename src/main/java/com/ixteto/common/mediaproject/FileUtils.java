package com.ixteto.common.mediaproject;

import android.content.Context;

import com.ixteto.common.utils.IxtetoDirPathUtils;

import java.io.File;

/**
 * Where screenshots and screen recordings are saved: the local album folder, which the album
 * lists as downloaded media.
 */
public final class FileUtils {
    private FileUtils() {
    }

    public static File getLocalAlbumDir(Context context) {
        return new File(IxtetoDirPathUtils.getAlbumPath());
    }
}
