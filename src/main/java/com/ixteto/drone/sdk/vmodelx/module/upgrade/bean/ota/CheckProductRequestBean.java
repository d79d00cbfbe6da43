package com.ixteto.drone.sdk.vmodelx.module.upgrade.bean.ota;

import java.io.Serializable;

/**
 * One product in an OTA check request: the app's language, the product's firmware version, model
 * and serial number, whether it takes difference packages and whether it is the main RC.
 * deviceId is the SDK's own device number, kept to match the reply and not sent.
 */
public class CheckProductRequestBean implements Serializable {

    public String accept_language;
    public String pkg_ver;
    public String product_model;
    public String product_sn;
    public boolean sw_diff;
    public boolean is_main;
    public String extra;

    private transient int deviceId;

    public CheckProductRequestBean(String accept_language, String pkg_ver, String product_model,
                                   String product_sn, boolean sw_diff, String extra) {
        this(accept_language, pkg_ver, product_model, product_sn, sw_diff, true, extra);
    }

    public CheckProductRequestBean(String accept_language, String pkg_ver, String product_model,
                                   String product_sn, boolean sw_diff, boolean is_main, String extra) {
        this.accept_language = accept_language;
        this.pkg_ver = pkg_ver;
        this.product_model = product_model;
        this.product_sn = product_sn;
        this.sw_diff = sw_diff;
        this.is_main = is_main;
        this.extra = extra;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public String toString() {
        return "CheckProductRequestBean{pkg_ver='" + pkg_ver + "', product_model='" + product_model
                + "', product_sn='" + product_sn + "', sw_diff=" + sw_diff + ", is_main=" + is_main + ", deviceId=" + deviceId + "}";
    }
}
