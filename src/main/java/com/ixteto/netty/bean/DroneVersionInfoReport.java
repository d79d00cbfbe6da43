/*
 * Holds a version report as a method name plus a VersionParams payload, and toString prints both.
 */
package com.ixteto.netty.bean;

/**
 * 飞行器上报的版本信息
 */
public class DroneVersionInfoReport {

    private String method = "ComponetSoftHardwareInfo";//固定值，上报版本方法名

    /**
     * Created up front, so getParams returns a usable object unless setParams is later given null.
     */
    private VersionParams params = new VersionParams();
    

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public VersionParams getParams() {
        return params;
    }

    public void setParams(VersionParams params) {
        this.params = params;
    }

    @Override
    public String toString() {
        return "DroneVersionInfoReport{" +
                "method='" + method + '\'' +
                ", params=" + params +
                '}';
    }
}
