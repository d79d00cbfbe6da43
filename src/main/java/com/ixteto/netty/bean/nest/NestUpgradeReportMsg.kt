/*
 * Upgrade progress report in which UpgradeState holds a raw UpgradeStateEnum number, defaulting to
 * UNKOWN's -1.
 */
package com.ixteto.netty.bean.nest

import com.google.gson.annotations.SerializedName

class NestUpgradeReportMsg(
        var DevType: String = "",
        var UpgradePercent: Int = 0, //	升级进度百分比
        var UpgradeState: Int = UpgradeStateEnum.UNKOWN.state,  //	升级状态
        //错误提示
        @SerializedName("MrErrorCode")
        var stateDes: String = "",
        var realDevId: String? = ""
)
