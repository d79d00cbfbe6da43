/*
 * Receives each LTE link information update as an LTELinkInfo object.
 */
package com.ixteto.drone.sdk.v2.callback

import com.ixteto.drone.sdk.v2.bean.LTELinkInfo

interface LTELinkInfoListener {
    fun onLTELinkInfoUpdate(info: LTELinkInfo)
}
