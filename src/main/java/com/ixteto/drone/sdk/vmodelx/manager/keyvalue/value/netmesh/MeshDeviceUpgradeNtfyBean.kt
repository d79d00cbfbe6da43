/*
 * Holds an upgrade notice's status, preparation result and node ids, and turns them into three
 * outcome checks.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh

data class MeshDeviceUpgradeNtfyBean(
    var upgradeStatus: UpgradeStatusEnum = UpgradeStatusEnum.NORMAL,
    var prepareResult: PrepareResultEnum = PrepareResultEnum.NOT_READY,
    var deviceNodeIds: List<Int> = emptyList()
) {
    fun isEnterUpgradeModeSuccess() =
        upgradeStatus == UpgradeStatusEnum.DIRECT_CONNECT_MODE && prepareResult == PrepareResultEnum.READY

    /**
     * Only the status counts here: any value other than DIRECT_CONNECT_MODE or SINGLE_UPGRADE,
     * including the default NORMAL, means exited.
     */
    fun isExitUpgradeModeSuccess() =
        upgradeStatus != UpgradeStatusEnum.DIRECT_CONNECT_MODE && upgradeStatus != UpgradeStatusEnum.SINGLE_UPGRADE

    fun isSingleUpgradeSuccess() =
        upgradeStatus == UpgradeStatusEnum.SINGLE_UPGRADE && prepareResult == PrepareResultEnum.READY
}
