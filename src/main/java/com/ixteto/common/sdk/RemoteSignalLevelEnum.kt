/*
 * Maps a remote-control signal reading onto six levels, from none up to level 5.
 */
package com.ixteto.common.sdk

enum class RemoteSignalLevelEnum {
    REMOTE_SIGNAL_LEVEL_5,
    REMOTE_SIGNAL_LEVEL_4,
    REMOTE_SIGNAL_LEVEL_3,
    REMOTE_SIGNAL_LEVEL_2,
    REMOTE_SIGNAL_LEVEL_1,
    REMOTE_SIGNAL_LEVEL_NONE;

    companion object {
        /**
         * Each upper bound is inclusive: 20 gives LEVEL_1, 21 gives LEVEL_2, and anything above 80
         * gives LEVEL_5. Any negative value gives NONE.
         */
        fun parseValue(remoteControlSignal: Int): RemoteSignalLevelEnum {
            return if (remoteControlSignal < 0) {
                REMOTE_SIGNAL_LEVEL_NONE
            } else if (remoteControlSignal <= 20) {
                REMOTE_SIGNAL_LEVEL_1
            } else if (remoteControlSignal <= 40) {
                REMOTE_SIGNAL_LEVEL_2
            } else if (remoteControlSignal <= 60) {
                REMOTE_SIGNAL_LEVEL_3
            } else if (remoteControlSignal <= 80) {
                REMOTE_SIGNAL_LEVEL_4
            } else {
                REMOTE_SIGNAL_LEVEL_5
            }
        }
    }
}
