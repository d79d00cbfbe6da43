package com.ixteto.drone.sdk.vmodelx.module.upgrade.bean.ota;

import com.ixteto.drone.sdk.vmodelx.module.upgrade.bean.ResultBean;

import java.io.Serializable;
import java.util.List;

/**
 * The OTA server's reply to a check of several products: one entry per requested product, in
 * the request's order.
 */
public class CheckProResponsesBean extends ResultBean implements Serializable {

    public List<CheckResponseBean.Data> data;

    @Override
    public String toString() {
        return "CheckProResponsesBean{code=" + getCode() + ", msg='" + getMsg() + "', data=" + data + "}";
    }
}
