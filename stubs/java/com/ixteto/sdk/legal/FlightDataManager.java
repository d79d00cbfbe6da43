// STAND-IN for the UOM flight-data reporting library (com.ixteto.sdk.legal). The real one sends the
// flight path to the authority's server; this one sends nothing (no network): it keeps the reports of
// this run in memory and tells the listener each one was not sent.
package com.ixteto.sdk.legal;

import android.content.Context;

import com.ixteto.sdk.legal.uom.UomPathInfo;

import java.util.ArrayList;
import java.util.List;

public final class FlightDataManager {
    private static ReportConfig config;
    private static IDataReportListener listener;
    private static final List<UomPathInfo> reports = new ArrayList<>();

    private FlightDataManager() {
    }

    public static synchronized void init(Context context, ReportConfig reportConfig) {
        config = reportConfig;
    }

    public static synchronized void setDataReportListener(IDataReportListener dataReportListener) {
        listener = dataReportListener;
    }

    public static void reportUomData(UomPathInfo info) {
        IDataReportListener l;
        synchronized (FlightDataManager.class) {
            if (config == null || info == null) return;
            reports.add(info);
            l = listener;
        }
        if (l != null) l.onUomReportFinish(false, "no report server (stand-in)", 0);
    }

    public static synchronized List<UomPathInfo> getReports() {
        return new ArrayList<>(reports);
    }
}
