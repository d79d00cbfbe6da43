package com.ixteto.map.offline.interface_

/** Handle of a running offline map download; cancel stops it. */
interface ILoadCancelable {
    fun cancel()
}
