package com.ixteto.map.common;

import com.ixteto.map.bindgen.IxtetoExpected;
import com.ixteto.map.bindgen.IxtetoValue;

/**
 * Receives tile store events for every region, keyed by region ID. A finished load delivers either
 * the region or its error in one IxtetoExpected, so check isValue first.
 */
public interface IxtetoTileStoreObserver {

    /**
     * Called when any region load finishes (for the errors case too).
     * @param id string with region ID.
     */
    void onRegionLoadFinished(String id, IxtetoExpected<IxtetoTileRegionError, IxtetoTileRegion> result);

    /**
     * Called when any region load makes some progress.
     * @param id string with region ID.
     * @param progress A {@link IxtetoTileRegionLoadProgress} object holding current progress values.
     */
    void onRegionLoadProgress(String id, IxtetoTileRegionLoadProgress progress);

    /**
     * Called when any region is removed from TileStore.
     * @param id string with region ID.
     */
    void onRegionRemoved(String id);

    /**
     * Called when any region's metadata is changed.
     * @param id string with region ID.
     * @param metadata updated metadata value.
     */
    void onRegionMetadataChanged(String id, IxtetoValue metadata);
}
