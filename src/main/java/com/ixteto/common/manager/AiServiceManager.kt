/*
 * Keeps the AI service credentials and custom-model state in plain storage and relays cloud AI
 * updates to the app. initAiService logs in when a stored id and token both exist, then registers
 * customListener. That callback refreshes the model name map and saves the current custom model.
 * Once extended models are initialized, it also rewrites the saved AI target selection. Observers
 * learn of changes through aiCustomTargetLD, a LiveDataBus event and a toast.
 */
package com.ixteto.common.manager

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixteto.common.R
import com.ixteto.common.bean.AiCustomTargetBean
import com.ixteto.common.bean.AiTargetBean
import com.ixteto.common.extension.asLiveData
import com.ixteto.common.lifecycle.LiveDataBus
import com.ixteto.common.lifecycle.event.ChangeAISelectorEvent
import com.ixteto.common.widget.toast.IxtetoToast
import com.ixteto.drone.sdk.vmodelx.interfaces.IAiServiceManage
import com.ixteto.drone.sdk.vmodelx.manager.CloudServiceManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.bean.ExtendedDetectBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.enums.AiDetectSceneTypeEnum
import com.ixteto.drone.sdk.vmodelx.utils.UDiskCheckUtils
import com.ixteto.log.IxtetoLog
import com.google.gson.Gson
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object AiServiceManager {

    private const val TAG = "AiServiceManager"

    private val gson by lazy {
        Gson()
    }

    private val _aiCustomTargetLD = MutableLiveData<AiCustomTargetBean>()

    /**
     * AI模型变化(自定义)
     */
    val aiCustomTargetLD: LiveData<AiCustomTargetBean> = _aiCustomTargetLD.asLiveData()


    /**
     * Runs before the properties declared below it, so it can use only gson and _aiCustomTargetLD.
     * An empty stored JSON leaves the LiveData unset.
     */
    init {
        val aiCustomTargetListJson =
            IxtetoStorageManager.getPlainStorage().getStringValue("KEY_AI_CUSTOM_TARGET_LIST", "")
        if (!TextUtils.isEmpty(aiCustomTargetListJson)) {
            val aiCustomTargetListBean = gson.fromJson(aiCustomTargetListJson, AiCustomTargetBean::class.java)
            _aiCustomTargetLD.postValue(aiCustomTargetListBean)
        }
    }

    /**
     * Returns an empty string rather than null when nothing is stored, which isAiServiceLogin
     * treats as logged out.
     */
    fun getAiUserId(): String {
        return IxtetoStorageManager.getPlainStorage().getStringValue("ai_user_id") ?: ""
    }

    fun getAiUserToken(): String {
        return IxtetoStorageManager.getPlainStorage().getStringValue("ai_user_token") ?: ""
    }

    fun isAiServiceLogin(): Boolean {
        return getAiUserId().isNotEmpty() && getAiUserToken().isNotEmpty()
    }

    /**
     * Login is attempted only when both id and token are stored, but the callback is registered on
     * every call.
     */
    fun initAiService() {
        if (isAiServiceLogin()) {
            CloudServiceManager.instance.getAiServiceManager().loginAiService(getAiUserId(), getAiUserToken())
        }
        CloudServiceManager.instance.getAiServiceManager().registerAiServiceCallBack(customListener)
    }

    /**
     * Blanking both values makes isAiServiceLogin false, so a later initAiService skips login.
     */
    fun resetAiService() {
        IxtetoStorageManager.getPlainStorage().setStringValue("ai_user_id", "")
        IxtetoStorageManager.getPlainStorage().setStringValue("ai_user_token", "")
    }

    fun getUsbPath(context: Context): String? {
        return if (UDiskCheckUtils.isMounted()) {
            UDiskCheckUtils.uDiskName(context)
        } else {
            null
        }
    }

    private val nameMap by lazy {
        ConcurrentHashMap<Int, String>()
    }

    /**
     * Returns an empty string for ids missing from the last reported list, and before any report
     * arrives.
     */
    fun getCustomName(type: Int): String{
        return nameMap[type] ?: ""
    }

    private val customListener = object : IAiServiceManage.AiReportInfoCallback {


        override fun onUpdateAiServiceInfo(
            extendedDetectList: MutableList<ExtendedDetectBean>?,
            hasInitExtended: Boolean,
            currentModuleId: String?
        ) {
            IxtetoLog.i(TAG, "onUpdateAiServiceInfo -> List=$extendedDetectList hasInitExtended=$hasInitExtended currentModuleId=$currentModuleId")

            // A null list keeps the previous names, while an empty list clears them. When two
            // beans share a modelId, the later name wins.
            extendedDetectList?.let {
                nameMap.clear()
                for (bean in it) {
                    nameMap[bean.modelId] = bean.modelName
                }
            }

            val defaultAiTargetDataJson = IxtetoStorageManager.getPlainStorage().getStringValue("KEY_AI_TARGET_LIST", "")
            // Without a saved default target list the callback stops here, so neither the custom
            // model nor the target selection is updated.
            if (TextUtils.isEmpty(defaultAiTargetDataJson)) {
                IxtetoLog.i(TAG, "onUpdateAiServiceInfo -> default=$defaultAiTargetDataJson")
                return
            }

            //  把自定义模型ID保存到spf
            val defaultCustomModelId = aiCustomTargetLD.value?.customModelId ?: ""
            IxtetoLog.i(TAG, "onUpdateAiServiceInfo -> defaultCustomModelId=$defaultCustomModelId")
            // Saves only a non-empty id that differs from the known one. For example, known ""
            // with current "m2" saves, while current null or "" skips. The known id comes from the
            // LiveData value, which postValue updates later on the main thread.
            if (defaultCustomModelId != currentModuleId && !TextUtils.isEmpty(currentModuleId)) {
                val aiCustomTargetListBean = AiCustomTargetBean().apply {
                    customModelId = currentModuleId ?: ""
                    if (!extendedDetectList.isNullOrEmpty()) {
                        customAiTargetList.addAll(extendedDetectList)
                    }
                }
                _aiCustomTargetLD.postValue(aiCustomTargetListBean)
                IxtetoStorageManager.getPlainStorage().setStringValue(
                    "KEY_AI_CUSTOM_TARGET_LIST",
                    gson.toJson(aiCustomTargetListBean)
                )
            }

            // The target selection is touched only once the extended models are reported as
            // initialized.
            if(hasInitExtended) {
                // Malformed stored JSON yields null here, which skips the update instead of
                // throwing inside the callback.
                val aiTargetData = kotlin.runCatching {
                    gson.fromJson(defaultAiTargetDataJson, AiTargetBean::class.java)
                }.getOrNull()
                aiTargetData?.let { target ->
                    //  是否是自定义
                    val currentCustomModelId = target.customModelId

                    // Rewrites the selection only when its model id differs and the new list has
                    // entries. For example, saved "m1" with current "m2" and two models replaces
                    // the list with those two and stores "m2".
                    if (currentCustomModelId != currentModuleId && !extendedDetectList.isNullOrEmpty()) {
                        target.customAiTargetList.clear()
                        target.customAiTargetList.addAll(extendedDetectList)
                        target.customModelId = currentModuleId ?: ""

                        IxtetoStorageManager.getPlainStorage().setStringValue(
                            "KEY_AI_TARGET_LIST",
                            gson.toJson(aiTargetData)
                        )

                        // Either support flag selects the security scene type; otherwise the
                        // universal one is stored.
                        if (AppInfoManager.isSupportAiTargetAll() || AppInfoManager.isSupportPublicAITarget()) {
                            IxtetoStorageManager.getPlainStorage().setIntValue(
                                "KEY_AI_DETECT_SCENETYPE", AiDetectSceneTypeEnum.SCENE_TYPE_SECURITY.value
                            )
                        } else {
                            IxtetoStorageManager.getPlainStorage().setIntValue(
                                "KEY_AI_DETECT_SCENETYPE", AiDetectSceneTypeEnum.SCENE_TYPE_UNIVERSAL.value
                            )
                        }
                        LiveDataBus.of(ChangeAISelectorEvent::class.java).changeAiSelect().post(aiTargetData)
                        // Runs the toast on the Main dispatcher, whatever thread delivered the
                        // callback, and skips it when no application context exists.
                        CoroutineScope(Dispatchers.Main).launch {
                            val context = AppInfoManager.getApplicationContext()
                            context?.let {
                                IxtetoToast.normalToast(
                                    context,
                                    context.getString(R.string.common_text_login_ai_model_change)
                                )
                            }
                        }
                        IxtetoLog.i(TAG, "saveTargetData -> aiTarget=${gson.toJson(aiTargetData)}")
                    }
                }
            }
        }
    }

}
