/*
 * Holds one download progress report in six final long fields that are set once by the constructor
 * and never change. Each getter returns its field as given. toString prints only the completed,
 * required, completed-bytes and errored values.
 */
package com.ixteto.map.common;

/**
 * Progress of one offline tile region download, as reported to {@link IxtetoTileStoreObserver}:
 * resources done (count and bytes), resources that failed, resources needed in all, and the tiles
 * done (count and bytes).
 */
public final class IxtetoTileRegionLoadProgress {
    private final long completedResourceCount;
    private final long completedResourceSize;
    private final long erroredResourceCount;
    private final long requiredResourceCount;
    private final long loadedResourceCount;
    private final long loadedResourceSize;

    /**
     * All six parameters are long, so swapping two arguments still compiles. Callers must pass
     * them in the same order as the fields.
     */
    public IxtetoTileRegionLoadProgress(long completedResourceCount, long completedResourceSize,
            long erroredResourceCount, long requiredResourceCount, long loadedResourceCount,
            long loadedResourceSize) {
        this.completedResourceCount = completedResourceCount;
        this.completedResourceSize = completedResourceSize;
        this.erroredResourceCount = erroredResourceCount;
        this.requiredResourceCount = requiredResourceCount;
        this.loadedResourceCount = loadedResourceCount;
        this.loadedResourceSize = loadedResourceSize;
    }

    public long getCompletedResourceCount() {
        return completedResourceCount;
    }

    public long getCompletedResourceSize() {
        return completedResourceSize;
    }

    public long getErroredResourceCount() {
        return erroredResourceCount;
    }

    public long getRequiredResourceCount() {
        return requiredResourceCount;
    }

    public long getLoadedResourceCount() {
        return loadedResourceCount;
    }

    public long getLoadedResourceSize() {
        return loadedResourceSize;
    }

    @Override
    public String toString() {
        // Loaded count and size are left out of the text. For example, 3 of 10 resources done,
        // 2048 bytes and 1 errored prints "IxtetoTileRegionLoadProgress(3/10, 2048 bytes, errored
        // 1)".
        return "IxtetoTileRegionLoadProgress(" + completedResourceCount + "/" + requiredResourceCount
                + ", " + completedResourceSize + " bytes, errored " + erroredResourceCount + ")";
    }
}
