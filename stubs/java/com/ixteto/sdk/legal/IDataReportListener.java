// STAND-IN for the UOM flight-data reporting library (com.ixteto.sdk.legal): what the reporter tells the app.
package com.ixteto.sdk.legal;

public interface IDataReportListener {
    void onDiskSpaceLow();

    void onDiskSpaceSeriesLow();

    void onUomReportFinish(boolean success, String msg, int dataSize);
}
