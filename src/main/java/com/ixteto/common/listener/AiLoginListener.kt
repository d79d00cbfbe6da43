/*
 * Declares a one-method callback interface that delivers a no-argument loginSuccess notification.
 */
package com.ixteto.common.listener

interface AiLoginListener {

    fun loginSuccess()

}
