package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean

/*
            temprature：设备温度
            flightmode：工作模式，地面端后台模式始终显示为：0x10;地面端debug调试模式工作模式显示为:0x20;鹰眼生产模式工作模式显示为:0xF0;PLAYBACK模式工作模式显示为：0xF1;
            timestamp:当前时间时间戳，以unix时间戳为准
            nettyConnectStatus Nest与网络端Netty连接上时，为1，未连上时为0。
            appConnectStatus 处于打靶模式时，Nest端检测到控制他的手柄通信正常时，此值为1，否则为0.
            */
data class NestTransmitBeatBean(
    var temprature :Int=0,
    var flightmode :Int=0,
    var timestamp :Int =0,
    var nettyConnectStatus :Int=0,
    var appConnectStatus :Int=0
)
