/*
 * Lists the formation kinds, each paired with a fixed integer code from 0 to 5.
 */
package com.ixteto.netmesh.meshDeviceList.view.meshgroup.formation

enum class GroupFormationType(val type: Int) {
    FORMATION_INIT(0),
    FORMATION_ROUND(1),
    FORMATION_HORIZONTAL(2),
    FORMATION_VERTICAL(3),
    FORMATION_U(4),
    FORMATION_AUTO(5)
}
