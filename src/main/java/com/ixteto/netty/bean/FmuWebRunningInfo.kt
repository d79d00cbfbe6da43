package com.ixteto.netty.bean

/** Flight-controller running information reported to the command centre; kept by MessageManager. */
class FmuWebRunningInfo
