package com.ixteto.aiso;

import com.ixteto.bean.CalCenterAttitudeResult;
import com.ixteto.bean.Compass3DDataBean;
import com.ixteto.bean.CompassDataBean;
import com.ixteto.bean.GPSfromScreenWithXYBean;
import com.ixteto.bean.Geo2Pixel;
import com.ixteto.bean.TargetDistanceBean;
import com.ixteto.bean.TargetFromScreenBean;
import com.ixteto.bean.TwoPointDistanceBean;

import java.util.ArrayList;

/**
 * Java side of the native "ai-lib" library; every method here is native. Native methods are
 * matched by package, class, method name and parameter types, so renaming or moving any of them,
 * or changing a signature, breaks the link when it is called unless the library registers it
 * itself.
 */
public class AIJni {
    static {
        // Runs once, when the class is first initialized; if the library cannot be loaded an
        // UnsatisfiedLinkError is thrown and no method of this class can be used.
        System.loadLibrary("ai-lib");
    }

    public static native void resetGPS();

    /**
     * get geo to pixel, lat & lng to pixel
     *
     * @param geo     : aircraft geo info
     * @param gimbal  : gimbal geo info
     * @param pyr     : current gimbal pitch, gimbal yaw, gimbal roll
     */
    public static native Geo2Pixel geo2pixel(double[] latSrc, double[] lngSrc, double[] geo, double[] gimbal, double[] pyr, int vLocale);

    /**
     * get screen to geo, screen pixel to geo
     *
     * @param geo     : aircraft geo info
     * @param pyr     : current gimbal pitch, gimbal yaw, gimbal roll
     * @param vLocale : 0: E, 1: N, 2: zfov, 3-14: cornerpoint, 15-16:realwidth, realHeight
     * @param vLocal2 : 0: width, 1:height 2:altitude 3:Position.x, 4:Position.y
     */
    public static native GPSfromScreenWithXYBean getGpsFromScreenWithXY(double[] geo, double[] pyr, double[] vLocale, double screenx, double vLocal2[], double screeny, double altitude, double droneAlt);

    /**
     * get corner point
     * @param geo : aircraft geo info
     * @param gimbal : gimbal geo info
     * @param pyr : current gimbal pitch
     * @param fov : current gimbal fov
     * @param outCornerPoint : corner point info
     */
    public static native void getCornerPoint(double[] geo,
                                             double[] gimbal,
                                             double[] pyr,
                                             double fov,
                                             double[] outCornerPoint);

    /**
     * calc scale count(绘制map width方向的刻度)
     *
     * @param gps     : aircraft info
     * @param pyr     : current gimbal [roll(0,90,180,270),pitch,yaw]
     * @param fovs    : gimbal [fov,zoom,type(0:ixteto;1:dji),altitude], can use [0] as fov
     * @param pGps    : circle center info, gps[0]:lgn,1:lat,2:altitude
     * @param zoom    : 当前zoom
     * @param screenW : 屏幕宽
     */
    public static native CompassDataBean calcScaleCount(double[] gps, double[] pyr, double[] fovs, double[] pGps, double zoom, double screenW);

    /**
     * target from screen [for select icon]
     *
     * @param gps       : [lng, lat]
     * @param fov       : current fov
     * @param rotation  : current rotation
     *
     * @return isValid isInSensor
     */
    public static native TargetFromScreenBean targetFromScreen(double[] gps, double[] fov, double rotation, double dragPoint);

    public static native ArrayList<Compass3DDataBean> calcCompass3DData(double gps[], double pyr[], double fovs_a[], double gps_t[], double traget_hg, double trim_rt);
    public static native CalCenterAttitudeResult calCenterAttitude(double aircraftLat, double aircraftLng, double[] filmSizes, double[] lookDownFov);

    /**
     * The parameter order differs from calcPlaneDistance, which takes filmSizes and lookDownFov
     * first; it has to stay in step with the native signature.
     */
    public static native TwoPointDistanceBean calcTwoPointDistance(double aircraftLat, double aircraftLng, double[] filmSizes,
                                                     double[] lookDownFov, double[] edgeLeftAttitudes, double[] edgeRightAttitudes, double aircraftAltitude);

    public static native TargetDistanceBean calcPlaneDistance(double[] filmSizes, double[] lookDownFov, double droneGps[], double edgeAttitude[], double targetAltitude);

    public static native void putAllTarget(ArrayList<com.ixteto.bean.GPSfromScreenWithXYBean> targetGpsList);

    public static native ArrayList<com.ixteto.bean.GPSfromScreenWithXYBean> getAllGlobalTargets();

    public static native void updateGlobalTargets();
}
