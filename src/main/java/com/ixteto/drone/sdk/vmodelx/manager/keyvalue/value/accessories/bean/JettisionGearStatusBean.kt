package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.enums.ThrowingGearStatusEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.enums.ThrowingGearValidEnum

/**
 * 抛投装置状态
 * @property moduleID Int
 * @property validFlag List<ThrowingGearValidEnum>?
 * @property status List<ThrowingGearStatusEnum>?
 * @property timestamp Long
 * @constructor
 */
data class JettisionGearStatusBean(
  var  moduleID:Int = 0,//;  int  min:0,max:9999
  var  validFlag:List<ThrowingGearValidEnum>? = null,
  var  status : List<ThrowingGearStatusEnum>?=null,
  var  timestamp: Long = 0L,


)
