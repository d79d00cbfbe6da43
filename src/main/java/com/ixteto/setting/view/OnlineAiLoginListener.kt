/*
 * On login success, sets the fragment's aiModeLogin flag and then reloads its AI model list.
 */
package com.ixteto.setting.view

import com.ixteto.common.listener.AiLoginListener

class OnlineAiLoginListener(private val fragment: SettingChooseTargetFragment) : AiLoginListener {
    override fun loginSuccess() {
        fragment.aiModeLogin = true
        fragment.getAiModelList()
    }
}
