package com.ixteto.drone.sdk.vmodelx.interfaces

//无人机巢
@Deprecated("废弃")
interface IIxtetoNestDevice : IBaseDevice
