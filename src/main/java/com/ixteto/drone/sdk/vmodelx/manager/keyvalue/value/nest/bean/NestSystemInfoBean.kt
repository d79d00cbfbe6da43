package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean

//int work_status1,所有值为1代表该硬件模块不存在，为0代表该硬件模块存在
//        int work_status2,bit0：Flash BIT1：内核BIT2：异步串口BIT3：CAN1
//        int device_type 1蟹钳 2眼睛
//        int work_mode,0：无功能模式 0x10：A089手柄后台模式 0x20：FPGA调试模式 0xF0：蟹钳EMMC版本生产模式  0xF1：蟹钳playback模式
//        int cpu_usage,cpu占用率，百分比
//        int mem_usage,内存占用率，百分比
//        int cpu_temp,cpu温度，单位摄氏度
data class NestSystemInfoBean (
     var work_status1 :Int=0 ,
     var work_status2 :Int=0,
     var device_type :Int=0,
     var work_mode :Int=0,
     var cpu_usage :Int=0,
     var mem_usage :Int=0,
     var cpu_temp :Int=0
)
