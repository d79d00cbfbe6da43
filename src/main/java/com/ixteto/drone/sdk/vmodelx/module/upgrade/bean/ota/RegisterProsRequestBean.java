package com.ixteto.drone.sdk.vmodelx.module.upgrade.bean.ota;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Registers several products with the OTA server at once.
 */
public class RegisterProsRequestBean implements Serializable {

    public List<RegisterProductBean> prods = new ArrayList<>();

    @Override
    public String toString() {
        return "RegisterProsRequestBean{prods=" + prods + "}";
    }
}
