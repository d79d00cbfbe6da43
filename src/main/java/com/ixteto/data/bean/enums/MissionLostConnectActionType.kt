package com.ixteto.data.bean.enums

/**
 * What the drone does when the link is lost during a mission.
 */
enum class MissionLostConnectActionType(val value: Int) {
    GO_ON_MISSION(0), GO_HOME(1), HOVER(2), LAND(3)
}
