/*
 * Declares the operations on no-fly and authorized flight zones. Zone data is read by location or
 * by aircraft serial number, or imported and written as local files, and is delivered as lists of
 * FlyZoneInformation or FlyZoneAuthInformation. Files are then pushed to the aircraft. Some calls
 * identify the aircraft by its serial number string, while deleteAuthFlyZoneFromAircraft and
 * pushAuthFlyZoneToAircraft take an IIxtetoDroneDevice object instead. A file written by
 * writeNoFlyZoneFile is described by the same path and FileTypeEnum pair that
 * uploadNoFlyZoneToAircraft takes. pushFlySafeDynamicDatabaseToAircraft and
 * pushAuthFlyZoneToAircraft take no file path, so the data they send comes from the
 * implementation's own state.
 */
package com.ixteto.drone.sdk.vmodelx.interfaces

import com.ixteto.drone.sdk.vmodelx.device.statenew.data.LocationCoordinate2D
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileTypeEnum
import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.FlyZoneAuthInformation
import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.FlyZoneInformation
import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.FlyableZoneInfo

/**
 * Every query answers through a callback, and uploads report progress through
 * UpLoadFileCallbackWithProgress<Int>. A listener added with addFlyZoneListener stays registered
 * until removeFlyZoneListener or clearFlyZoneListener removes it. writeNoFlyZoneFile takes both
 * zone lists; pass an empty list for either one to leave it out. isHotZoneCountry and
 * getFlySafeDynamicDataVersion return their result directly instead of through a callback.
 */
interface IFlyZoneManager {

    /**
     * 获取飞行器国家信息
     */
    fun getAircraftFlyZoneCountryCode(aircraftSN: String,callback: CommonCallbacks.CompletionCallbackWithParam<List<FlyableZoneInfo>>)


    /**
     * 获取授权飞行区信息
     */
    fun getAuthFlyZone(aircraftSN: String,callback: CommonCallbacks.CompletionCallbackWithParam<List<FlyZoneAuthInformation>>)


    /**
     * 清空授权飞行区信息
     */
    fun deleteAuthFlyZoneFromAircraft(drone:IIxtetoDroneDevice,callback: CommonCallbacks.CompletionCallback)


    /**
     * 读取本地授权文件，上传到飞行器
     */
    fun pushAuthFlyZoneToAircraft(drone:IIxtetoDroneDevice,callback: CommonCallbacks.UpLoadFileCallbackWithProgress<Int>)


    /**
     * 获取周边飞行区信息
     */
    fun getFlyZonesInSurroundingArea(location: LocationCoordinate2D,callback: CommonCallbacks.CompletionCallbackWithParam<List<FlyZoneInformation>>)


    /**
     * 读取固定禁飞区信息
     */
    fun getFixedNoFlyZone(location: LocationCoordinate2D,callback: CommonCallbacks.CompletionCallbackWithParam<List<FlyZoneInformation>>)


    /**
     * 读取临时禁飞区信息
     */
    fun getTempNoFlyZone(location: LocationCoordinate2D,callback: CommonCallbacks.CompletionCallbackWithParam<List<FlyZoneInformation>>)


    /**
     * 获取导入的禁飞区信息
     */
    fun getImportNoFlyZone(callback: CommonCallbacks.CompletionCallbackWithParam<List<FlyZoneInformation>>)


    /**
     * 将禁飞区文件上传至飞行器
     */
    fun uploadNoFlyZoneToAircraft(filePath: String, aircraftSN: String,
                                  fileType: FileTypeEnum, callback: CommonCallbacks.UpLoadFileCallbackWithProgress<Int>)


    /**
     * 获取热区信息国家列表
     */
    fun getHotZoneCountryCode(callback: CommonCallbacks.CompletionCallbackWithParam<List<String>>)


    /**
     *  根据国家码返回是否属于热区
     */
    fun isHotZoneCountry(countryCode:String): Boolean


    /**
     * 将禁飞区文件写入到本地指定路径
     */
    fun writeNoFlyZoneFile(filePath: String, fileType: FileTypeEnum, flyZoneInformation: List<FlyZoneInformation>, authZoneInformation: List<FlyZoneAuthInformation>, callback: CommonCallbacks.CompletionCallback)


    /**
     * 导入文件到指定路径
     */
    fun importFlySafeDynamicDatabaseToMSDK(filePath: String,callback:CommonCallbacks.CompletionCallbackWithParam<List<FlyZoneInformation>>)


    /**
     * 上传FlySafe动态数据库至飞行器
     */
    fun pushFlySafeDynamicDatabaseToAircraft(callback:CommonCallbacks.UpLoadFileCallbackWithProgress<Int>)


    /**
     * 获取飞行区动态数据库版本
     */
    fun getFlySafeDynamicDataVersion(): String


    /**
     * 设置禁飞回调
     */
    fun addFlyZoneListener(callback: CommonCallbacks.CompletionCallbackWithParam<List<FlyZoneInformation>>)

    /**
     * 清空禁飞回调
     */
    fun clearFlyZoneListener()

    /**
     * 删除禁飞回调
     */
    fun removeFlyZoneListener(callback: CommonCallbacks.CompletionCallbackWithParam<List<FlyZoneInformation>>)

    /**
     * 刷新当前禁飞区数据
     */
    fun refreshFlyZone()

    /**
     * Downloads authorized zones for one aircraft serial number around a given location. Unlike
     * getAuthFlyZone it also takes a position, but it returns the same FlyZoneAuthInformation list
     * type through the callback.
     */
    fun downloadAuthFlyZoneFromServer(aircraftSN: String,location: LocationCoordinate2D,
                                      callback: CommonCallbacks.CompletionCallbackWithParam<List<FlyZoneAuthInformation>>)

    /**
     * Performs the same download as the overload above but passes an explicit token string. The
     * other overload takes no token argument, so this one is the variant to use when the caller
     * holds that value itself.
     */
    fun downloadAuthFlyZoneFromServer(aircraftSN: String,token:String,location: LocationCoordinate2D,
                                      callback: CommonCallbacks.CompletionCallbackWithParam<List<FlyZoneAuthInformation>>)
}
