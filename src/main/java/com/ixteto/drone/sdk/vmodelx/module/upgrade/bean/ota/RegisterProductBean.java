package com.ixteto.drone.sdk.vmodelx.module.upgrade.bean.ota;

import java.io.Serializable;

/**
 * One product registered with the OTA server: the phone's id, the app's package name and code,
 * and the product's firmware version, model and serial number.
 */
public class RegisterProductBean implements Serializable {

    public String device_id;
    public String package_name;
    public String pkg_ver;
    public String product_model;
    public String product_sn;
    public int package_code;

    public RegisterProductBean(String device_id, String package_name, String pkg_ver, String product_model,
                               String product_sn, int package_code) {
        this.device_id = device_id;
        this.package_name = package_name;
        this.pkg_ver = pkg_ver;
        this.product_model = product_model;
        this.product_sn = product_sn;
        this.package_code = package_code;
    }

    @Override
    public String toString() {
        return "RegisterProductBean{pkg_ver='" + pkg_ver + "', product_model='" + product_model + "', product_sn='" + product_sn + "'}";
    }
}
