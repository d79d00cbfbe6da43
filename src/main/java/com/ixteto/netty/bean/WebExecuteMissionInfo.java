/*
 * Carries the parameters of a mission to run in public mutable fields: file locations, a name and
 * ids, an edit flag, and waypoint options. Some of these have defaults set inline.
 */
package com.ixteto.netty.bean;

public class WebExecuteMissionInfo {

    public String kmlFileURL;

    public String kmzFileURL;

    public String missionFileURL;

    public Integer taskFileType;

    public String downloadPath;

    public String missionName;

    public int uuid;

    public boolean allowEdit = true;

    //航点信息参数
    //是否开启RTK: 0: 关闭 1: 开启;
    public Integer rtkUse;
    //拍摄张数：1:单张　2:多张;
    public Integer takePhotoNum = 1;
    //障碍物检测:0:关闭　1:开启;
    public Integer obstacle = 1;
    //失联回传动作：1: 悬停 2:返航;
    public Integer lostAction = 1;

    public LandNestBean landNest;

    public Integer guid;

    public String thirdPartyKml;
}
