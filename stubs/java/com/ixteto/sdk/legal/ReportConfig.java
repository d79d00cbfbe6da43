// STAND-IN for the UOM flight-data reporting library (com.ixteto.sdk.legal, an outside AAR that no
// registry serves): the app key and app id the reporter is set up with.
package com.ixteto.sdk.legal;

public class ReportConfig {
    private final String appKey;
    private final String appId;

    public ReportConfig(String appKey, String appId) {
        this.appKey = appKey;
        this.appId = appId;
    }

    public String getAppKey() { return appKey; }

    public String getAppId() { return appId; }
}
