package com.ixteto.map.common;

/**
 * Why an offline tile region failed to load, as delivered to
 * {@link IxtetoTileStoreObserver#onRegionLoadFinished}.
 */
public final class IxtetoTileRegionError {
    private final String message;

    public IxtetoTileRegionError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
