package com.ixteto.data.bean

/**
 * 禁飞区禁飞区域模型
 * @param versionID 版本ID
 * @param country 国家名称
 * @param areas 禁飞区区域列表
 */
data class NoFlyAreaInfo(val versionID:Int, var country : String, val areas: List<NoFlyAreaBean>,var code: Int, val action:String,  val msg:String)
