/*
 * Lists the cloud's AI models and lets the user pick one to download, with a second panel for
 * offline import. onViewCreated wires the adapter to aiModelList, reads the login state and shows
 * the online panel. That panel loads the list only when aiModeLogin is true and otherwise shows
 * the login row. Network calls run on Dispatchers.IO inside lifecycleScope, and failures are only
 * logged. A timer task runs every second from view creation until onDestroyView cancels it.
 * Tapping an idle row marks its model as downloading and passes it, with this fragment, to a
 * DealDownloadWaitCallback.
 */
package com.ixteto.setting.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixteto.common.base.BaseFragment
import com.ixteto.common.bean.AiModelBean
import com.ixteto.common.bean.AiModelState
import com.ixteto.common.databinding.CommonLayoutAiLoginDialogBinding
import com.ixteto.common.listener.AiLoginListener
import com.ixteto.common.widget.dialog.BaseIxtetoDialog
import com.ixteto.drone.sdk.vmodelx.manager.AiServiceManage
import com.ixteto.drone.sdk.vmodelx.manager.CloudServiceManager
import com.ixteto.log.IxtetoLog
import com.ixteto.setting.adapter.AiModelAdapter
import com.ixteto.setting.databinding.SettingChooseTargetFragmentBinding
import java.util.Timer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Choose the AI recognition model: online, the cloud's models for download to the drone; offline,
 * models imported from a USB drive.
 */
class SettingChooseTargetFragment : BaseFragment() {

    val TAG = "SettingChooseTargetFragment"

    lateinit var binding: SettingChooseTargetFragmentBinding
    /**
     * Created in onViewCreated around aiModelList, so the adapter and this fragment share one
     * list.
     */
    var aiAdapter: AiModelAdapter? = null
    /**
     * Decides whether getAiModelList loads models or shows the login row; it is set from the
     * service's login state at view creation.
     */
    var aiModeLogin = false
    var isOnlineAiMode = true
    /**
     * The adapter holds this same list, so the list is cleared and refilled in place and never
     * replaced.
     */
    private val aiModelList = mutableListOf<AiModelBean>()
    /**
     * Runs the UsbReceiverTimerTask; onDestroyView cancels it and clears this field.
     */
    private var usbTimer: Timer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SettingChooseTargetFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        aiAdapter = AiModelAdapter(aiModelList) { downloadModel(it) }
        binding.rlAiModel.layoutManager = LinearLayoutManager(requireContext())
        binding.rlAiModel.adapter = aiAdapter
        binding.tvOnlineMode.setOnClickListener { switchMode(true) }
        binding.tvOfflineMode.setOnClickListener { switchMode(false) }
        binding.tvModelReload.setOnClickListener { getAiModelList() }
        binding.tvModelLogin.setOnClickListener {
            // A session the AI service already holds counts as logged in; without one the login
            // dialog asks for the account.
            if ((aiServiceManager() as? AiServiceManage)?.isLogin() == true) {
                // Calls the listener directly, which is the same step a successful dialog login
                // ends in.
                OnlineAiLoginListener(this).loginSuccess()
            } else {
                showLoginDialog(OnlineAiLoginListener(this))
            }
        }
        // The offline import hint follows the mode once a second.
        usbTimer = Timer().also { it.schedule(UsbReceiverTimerTask(this), 0, 1000) }
        // Must be read before switchMode, which relies on it to choose between loading the list
        // and showing the login row.
        aiModeLogin = (aiServiceManager() as? AiServiceManage)?.isLogin() == true
        // The page always opens on the online panel.
        switchMode(true)
    }

    /**
     * Looked up on every call rather than kept in a field.
     */
    private fun aiServiceManager() = CloudServiceManager.instance.getAiServiceManager()

    /** Logs in to the AI service with the account and password typed in; only a success closes the dialog. */
    private fun showLoginDialog(listener: AiLoginListener) {
        val dialog = BaseIxtetoDialog(requireContext())
        val login = CommonLayoutAiLoginDialogBinding.inflate(layoutInflater)
        login.tvCancel.setOnClickListener { dialog.dismiss() }
        login.tvConfirm.setOnClickListener {
            // Launched in the fragment's lifecycleScope, so a login still running when the
            // fragment is destroyed is cancelled.
            lifecycleScope.launch {
                // A thrown error and a null result both end the coroutine with the dialog still
                // open; only a non-null result dismisses it.
                runCatching {
                    withContext(Dispatchers.IO) {
                        aiServiceManager().loginByPassWord(login.etAccount.text.toString(), login.etPwd.text.toString())
                    }
                }.onFailure { IxtetoLog.i(TAG, "login -> $it") }.getOrNull() ?: return@launch
                dialog.dismiss()
                listener.loginSuccess()
            }
        }
        dialog.setContentView(login.root)
        dialog.show()
    }

    private fun switchMode(online: Boolean) {
        isOnlineAiMode = online
        binding.llOnlinePanel.visibility = if (online) View.VISIBLE else View.GONE
        binding.rlOfflinePanel.visibility = if (online) View.GONE else View.VISIBLE
        if (online) getAiModelList()
    }

    /** Asks the cloud for the models; without a login it shows the login row instead. */
    fun getAiModelList() {
        // The login row shows exactly when not logged in, and it is updated before the early
        // return.
        binding.llLogin.visibility = if (aiModeLogin) View.GONE else View.VISIBLE
        if (!aiModeLogin) return
        // The loading icon is hidden again once the request ends, whether it succeeds, fails or
        // returns nothing.
        binding.ivModelLoading.visibility = View.VISIBLE
        lifecycleScope.launch {
            val models = runCatching {
                withContext(Dispatchers.IO) {
                    // Asks only for page 1, with at most PAGE_SIZE (50) models; models beyond that
                    // page are not listed.
                    aiServiceManager().searchAiModelList(1, PAGE_SIZE, "").data?.models
                }
            }.onFailure { IxtetoLog.i(TAG, "getAiModelList -> $it") }.getOrNull().orEmpty()
            // Cleared only after the request returns, so the old rows stay visible while loading.
            aiModelList.clear()
            // Null fields become empty strings, 0 or false. showBottomLine is false only for the
            // last row, so with 3 models rows 0 and 1 get a line. index records the position that
            // notifyItemChanged uses later.
            models.forEachIndexed { i, m ->
                aiModelList.add(
                    AiModelBean(
                        projectId = m.project_id ?: "", projectName = m.project_name ?: "",
                        projectDesc = m.project_desc ?: "", modelId = m.id ?: "", isBest = m.is_best == true,
                        verCode = m.ver_code ?: 0, md5 = m.md5 ?: "", size = m.size ?: "", url = m.url ?: "",
                        showBottomLine = i < models.size - 1, index = i
                    )
                )
            }
            binding.ivModelLoading.visibility = View.GONE
            // An empty result, including a failed request, shows the no-data image.
            binding.ivNoData.visibility = if (aiModelList.isEmpty()) View.VISIBLE else View.GONE
            aiAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * The state is set before the call, so the row shows progress at once and ignores further
     * taps.
     */
    private fun downloadModel(bean: AiModelBean) {
        bean.state = AiModelState.DOWNLOAD_EXECUTE
        bean.progress = 0
        // bean.index equals the row's position because the list is rebuilt in order.
        aiAdapter?.notifyItemChanged(bean.index)
        aiServiceManager().downloadModule(bean.url, bean.modelId, bean.md5, DealDownloadWaitCallback(bean, this))
    }

    override fun onDestroyView() {
        // Stops the once-a-second task, which would otherwise keep running after the view is gone.
        usbTimer?.cancel()
        usbTimer = null
        super.onDestroyView()
    }

    companion object {
        /**
         * The largest page asked of the cloud in one request.
         */
        const val PAGE_SIZE = 50
    }
}
