/*
 * Defines six fixed click-area styles as plain enum constants, with no fields or behavior.
 */
package com.ixteto.netmesh.meshDeviceList.business

enum class ClickAreaStyle {
    RESTART_ADD_JOIN,
    DISBAND_ADD,
    ADD_JOIN,
    QUIT_TEAM,
    ADD_DEVICE,
    RESTART
}
