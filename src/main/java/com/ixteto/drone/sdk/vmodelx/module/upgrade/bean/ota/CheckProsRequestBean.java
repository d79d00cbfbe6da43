package com.ixteto.drone.sdk.vmodelx.module.upgrade.bean.ota;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An OTA check request for several products at once; the reply's data follows the same order.
 */
public class CheckProsRequestBean implements Serializable {

    public List<CheckProductRequestBean> prods = new ArrayList<>();

    @Override
    public String toString() {
        return "CheckProsRequestBean{prods=" + prods + "}";
    }
}
