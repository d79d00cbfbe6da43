package com.ixteto.netty.bean.gps;

import com.ixteto.netty.bean.IxtetoNestCoordinate3D;

/**
 * Read-only GPS state: satellite count, signal strength and a 3D coordinate.
 */
public interface GPSInfo {

    /**
     * 返回当前GPS数量
     * @return GPS数量
     */
    int getGpsCount();

    /**
     * 返回当前GPS强度值
     * @return GPS强度
     */
    int getSatelliteStrength();

    /**
     * 返回当前GPS的经度、纬度和高度组成的坐标
     * @return 坐标
     */
    IxtetoNestCoordinate3D getCoordinate();
}
