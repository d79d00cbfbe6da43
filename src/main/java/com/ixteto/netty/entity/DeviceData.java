/*
 * Carries a device's login identity: a type code, an id string and a nested DevInfo block of
 * manufacturer, order, model, UAS and serial fields. The outer object creates its DevInfo up
 * front, so getDevInfo returns a usable block without a prior setDevInfo call, unless null was
 * set. The serial setter substitutes a configured default for missing input, while every other
 * setter stores its argument as given.
 */
package com.ixteto.netty.entity;

import android.text.TextUtils;

import com.ixteto.netty.constant.NettyConstant;

/**
 * <无人机登录信息>
 */
public class DeviceData {

    private int DevType;
    private String DevID;
    /**
     * Created eagerly; setDevInfo replaces the whole block rather than merging fields into it.
     */
    private DevInfo DevInfo = new DevInfo();

    public int getDevType() {
        return DevType;
    }

    public void setDevType(int DevType) {
        this.DevType = DevType;
    }

    public String getDevID() {
        return DevID;
    }

    public void setDevID(String DevID) {
        this.DevID = DevID;
    }

    public DevInfo getDevInfo() {
        return DevInfo;
    }

    public void setDevInfo(DevInfo DevInfo) {
        this.DevInfo = DevInfo;
    }

    public static class DevInfo {
        /**
         * ManufactureID :	设备厂家UAVID
         * OrderID :		订单
         * Model :		飞行器型号
         * UASID :		无人机UAVID
         * SN :		无人机序列号
         */

        private String ManufactureID;
        private String OrderID;
        private String Model;
        private String UASID;
        private String SN;

        public String getUASID() {
            return UASID;
        }

        public void setUASID(String UASID) {
            this.UASID = UASID;
        }

        public String getManufactureID() {
            return ManufactureID;
        }

        public void setManufactureID(String ManufactureID) {
            this.ManufactureID = ManufactureID;
        }

        public String getOrderID() {
            return OrderID;
        }

        public void setOrderID(String OrderID) {
            this.OrderID = OrderID;
        }

        public String getModel() {
            return Model;
        }

        public void setModel(String Model) {
            this.Model = Model;
        }

        public String getSN() {
            return SN;
        }

        public void setSN(String SN) {
            // TextUtils.isEmpty is true for both null and "", so either one becomes
            // NettyConstant.SERIAL_NUMBER. An SN that was never set still reads as null.
            if(TextUtils.isEmpty(SN)) {
                this.SN = NettyConstant.SERIAL_NUMBER;
            } else {
                this.SN = SN;
            }
        }
    }
}
