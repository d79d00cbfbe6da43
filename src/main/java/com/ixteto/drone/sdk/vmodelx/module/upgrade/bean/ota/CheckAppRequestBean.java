package com.ixteto.drone.sdk.vmodelx.module.upgrade.bean.ota;

import java.io.Serializable;

/**
 * Asks the OTA server whether a newer app exists: the app's language, the RC's serial number, the
 * app's package name and code, and an extra field.
 */
public class CheckAppRequestBean implements Serializable {

    public String accept_language;
    public String product_sn;
    public String package_name;
    public int package_code;
    public String extra;

    public CheckAppRequestBean(String accept_language, String product_sn, String package_name, int package_code,
                               String extra) {
        this.accept_language = accept_language;
        this.product_sn = product_sn;
        this.package_name = package_name;
        this.package_code = package_code;
        this.extra = extra;
    }
}
