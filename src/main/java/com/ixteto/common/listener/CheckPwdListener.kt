/*
 * Declares a single no-argument onSuccess callback for a password check outcome.
 */
package com.ixteto.common.listener

interface CheckPwdListener {

    /**
     * 密码认证成功
     */
    fun onSuccess()

}
