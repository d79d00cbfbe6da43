package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean

/**
 * Data class equality and hashCode compare info by array reference, so beans holding equal bytes
 * in separate arrays are unequal, and copy() shares the same array. Every field defaults to zero
 * or empty.
 */
data class ObjInfoBean(
    var startX: Int = 0,
    var startY: Int = 0,
    var width: Int = 0,
    var height: Int = 0,
    var type: Int = 0,
    var status: Int = 0,
    var objectId: Int = 0,
    /**
     * 伪装类型
     * 0: 不是伪装目标
     * 1: 持枪伪装目标
     * 2: 空手伪装目标 camouflageType
     * 0: Not a disguised target
     * 1: gun camouflage target
     * 2: empty-handed camouflage target camouflageType
     */
    var camouflage: Int = 0,
    var gun: Int = 0,
    /**
     * tacticalBackpack 战术背包：0 否；1是
     * tacticalBackpack Tactical backpack: 0 no; 1 yes
     */
    var tacticalBackpack: Int = 0,
    /**
     * objectPose    目标姿态：   站；蹲；躺；奔跑
     * 0: 站
     * 1: 蹲
     * 2: 躺
     * 3: 奔跑
     * objectPose target attitude: stand; crouch; lie down; run
     * 0: stand
     * 1: Crouch
     * 2: lie down
     * 3: run
     */
    var pose: Int = 0,
    /**
     * 占位
     */
    var action: Int = 0,
    var dummpSoldier: Int = 0,
    var dangerLevel: Int = 0,
    var latitude: Int = 0,
    var longitude: Int = 0,
    var altitude: Int = 0,
    var confidence: Float = 0f,
    var distance: Float = 0f,
    var info: ByteArray = byteArrayOf(),
)
