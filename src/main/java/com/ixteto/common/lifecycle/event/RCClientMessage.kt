/*
 * Serializable message with a mutable install flag that stays false when the no-argument
 * constructor is used.
 */
package com.ixteto.common.lifecycle.event

import java.io.Serializable

class RCClientMessage : Serializable {
    /**
     * 安装状态：true=installed, false=uninstalled
     */
    var isInstall = false

    constructor()

    constructor(isInstall: Boolean) {
        this.isInstall = isInstall
    }
}
