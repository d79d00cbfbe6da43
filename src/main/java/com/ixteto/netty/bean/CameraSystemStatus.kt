package com.ixteto.netty.bean

/** Camera system state reported to the command centre; kept by MessageManager. */
class CameraSystemStatus
