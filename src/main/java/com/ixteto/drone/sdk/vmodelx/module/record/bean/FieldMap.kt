package com.ixteto.drone.sdk.vmodelx.module.record.bean

/**
*@description 飞行记录数据描述
*@param name 字段名称
*@param nameLength 字段名称字节长度
*@param dataType 字段类型（用于标识后续解析数据）
*/
data class FieldMap(
    val name: String,
    val nameLength: Int,
    val dataType : Byte
)
