/*
 * Holds the two possible cancel outcomes as plain enum constants, with no fields.
 */
package com.ixteto.netmesh.meshDeviceList.business

enum class CancelAction {
    /**
     * 解散组网
     */
    DisbandTeam,

    /**
     * 完成组网，结束流程
     */
    CompleteCreateTeam

}
