/*
 * Declares one callback that passes a Boolean isCommit flag to its implementer.
 */
package com.ixteto.common.listener

interface DisclaimerListener {

    fun onCallBack(isCommit: Boolean)
}
