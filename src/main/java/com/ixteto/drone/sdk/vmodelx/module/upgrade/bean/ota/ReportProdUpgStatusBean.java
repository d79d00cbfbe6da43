/*
 * Carries one upgrade report as public fields; Gson in OtaNetApiUtil.reportProduct writes them as
 * the JSON body, so the field names are the keys the server receives, and the constructor sets all
 * six at once.
 */
package com.ixteto.drone.sdk.vmodelx.module.upgrade.bean.ota;

import java.io.Serializable;

/**
 * Reports an upgrade task's outcome for one product to the OTA server.
 */
public class ReportProdUpgStatusBean implements Serializable {

    public String status;
    public int task_id;
    public String device_id;
    public String pkg_ver;
    public String description;
    public String product_sn;

    public ReportProdUpgStatusBean(String status, int task_id, String device_id, String pkg_ver,
                                   String description, String product_sn) {
        this.status = status;
        this.task_id = task_id;
        this.device_id = device_id;
        this.pkg_ver = pkg_ver;
        this.description = description;
        this.product_sn = product_sn;
    }
}
