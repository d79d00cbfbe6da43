package com.ixteto.map.common;

/**
 * An offline tile region that finished loading, as delivered to
 * {@link IxtetoTileStoreObserver#onRegionLoadFinished}: its ID and the resources it holds.
 */
public final class IxtetoTileRegion {
    private final String id;
    private final long completedResourceCount;
    private final long completedResourceSize;

    public IxtetoTileRegion(String id, long completedResourceCount, long completedResourceSize) {
        this.id = id;
        this.completedResourceCount = completedResourceCount;
        this.completedResourceSize = completedResourceSize;
    }

    public String getId() {
        return id;
    }

    public long getCompletedResourceCount() {
        return completedResourceCount;
    }

    public long getCompletedResourceSize() {
        return completedResourceSize;
    }
}
