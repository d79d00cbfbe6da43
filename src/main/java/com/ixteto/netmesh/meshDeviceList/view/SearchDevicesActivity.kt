/*
 * Runs the screen where this controller either builds a mesh team or waits to join one, shows the
 * devices being matched and lets the user act on each of them. onCreate reads two intent flags,
 * wires the views, subscribes to NetMeshHandler's LiveData (click-area style, relay-drone status
 * and the two matching device lists) and registers itself as a NetMeshListener. It then calls
 * startMatch to send the create or join request. Each change to a matching list refreshes the
 * empty view, the remaining-count text and the member list, and tapping a member opens a popup
 * whose items depend on the device and on DeviceUtils.isMainRC. Cancel, complete, rename and
 * delete go through NetMeshHandler callbacks whose UI work is launched on the main dispatcher in
 * lifecycleScope, and network status events close the screen only when they arrive more than 3000
 * ms after onCreate.
 */
package com.ixteto.netmesh.meshDeviceList.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ixteto.common.base.BaseActivity
import com.ixteto.common.lifecycle.LiveDataBus
import com.ixteto.common.lifecycle.event.TakeOverAircraftEvent
import com.ixteto.common.manager.SameResourceHelper
import com.ixteto.common.utils.DeviceUtils
import com.ixteto.common.widget.dialog.CommonInputDialog
import com.ixteto.common.widget.dialog.CommonLoadingDialog
import com.ixteto.common.widget.dialog.CommonTwoButtonDialog
import com.ixteto.common.widget.toast.IxtetoToast
import com.ixteto.drone.sdk.vmodelx.interfaces.IBaseDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoRemoteDevice
import com.ixteto.drone.sdk.vmodelx.module.networking.bean.DeviceProductType
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.DeviceNetworkStatusType
import com.ixteto.drone.sdk.vmodelx.module.networking.bean.DeviceInfoBean
import com.ixteto.log.IxtetoLog
import com.ixteto.netmesh.R
import com.ixteto.netmesh.databinding.NetmeshActivityDeviceMatchBinding
import com.ixteto.netmesh.meshDeviceList.business.CancelAction
import com.ixteto.netmesh.meshDeviceList.business.ClickAreaStyle
import com.ixteto.netmesh.meshDeviceList.business.NetMeshHandler
import com.ixteto.netmesh.meshDeviceList.business.NetMeshListener
import com.ixteto.netmesh.meshDeviceList.business.RelayDroneStatus
import com.ixteto.netmesh.meshDeviceList.view.utils.teamWorkDeviceNameByteLimited
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Acts as both the activity and a NetMeshListener. The listener is added in onCreate and removed
 * in onDestroy, so its registration spans exactly that part of the lifecycle.
 */
class SearchDevicesActivity : BaseActivity(), NetMeshListener {
    private val TAG = "SearchDevicesActivity"
    /**
     * Set in onCreate before setContentView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var uiBinding: NetmeshActivityDeviceMatchBinding
    /**
     * Created on the first showLoadingDialog call and reused for later shows, so one dialog
     * instance serves every request.
     */
    private var loadingDialog: CommonLoadingDialog? = null
    /**
     * True when building a team and false when joining. It selects the empty-view layout, the
     * dialog texts and what cancel, complete and the SUCCESS status do.
     */
    private var isCreateTeam = false
    /**
     * Only used as the inverse argument to createTeam: create = !isExistDrone.
     */
    private var isExistDrone = false
    /**
     * elapsedRealtime in milliseconds, taken near the end of onCreate. It stays 0 until then,
     * which is the value the first log line in onCreate prints.
     */
    private var onCreatedTimeInterval = 0L
    /**
     * Holds the popup opened by the latest member tap, so the click block can dismiss it after an
     * operation runs.
     */
    private var deviceOperationPopWindow: DeviceOperationPopWindow? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        uiBinding = NetmeshActivityDeviceMatchBinding.inflate(layoutInflater)
        // If the extras are missing, the screen defaults to creating a team with no existing
        // drone.
        isCreateTeam = intent.getBooleanExtra("isCreateTeam", true)
        isExistDrone = intent.getBooleanExtra("isExistDrone", false)
        IxtetoLog.i(TAG,"isCreateTeam:$isCreateTeam isExistDrone:$isExistDrone onCreatedTimeInterval:$onCreatedTimeInterval")
        setContentView(uiBinding.root)

        // Sends the same create request as startMatch's create branch but skips
        // updateTeamDeviceList. On failure it only shows a toast and keeps the screen open.
        uiBinding.addOrJoinTeamView.addDevices = {
            NetMeshHandler.createTeam(create = !isExistDrone) { isSuccess ->
                if (!isSuccess) {
                    IxtetoToast.normalToast(this, getString(R.string.common_text_request_fail))
                }
            }
        }
        // A failed join shows a toast and then closes the screen, the same as in startMatch.
        uiBinding.addOrJoinTeamView.joinTeam = {
            NetMeshHandler.joinTeam { isSuccess ->
                if (!isSuccess) {
                    IxtetoToast.normalToast(this, getString(R.string.common_text_request_fail))
                    finish()
                }
            }
        }
        // Asks for a style refresh before the observer attaches. LiveData delivers its current
        // value once the activity is started, so the first layout shown is whatever style is set
        // by then.
        NetMeshHandler.checkDeviceCountToUpdateClickAreaStyle()
        NetMeshHandler.clickAreaStyle.observe(this) { clickAreaStyle ->
            IxtetoLog.i(TAG, "clickAreaStyle:$clickAreaStyle")
            // Each style picks one button layout; any value not listed falls back to the
            // disband-and-add layout.
            when(clickAreaStyle) {
                ClickAreaStyle.DISBAND_ADD -> uiBinding.addOrJoinTeamView.showDisbandAndAddDevices()
                ClickAreaStyle.ADD_JOIN -> uiBinding.addOrJoinTeamView.showAddDeviceAndJoinTeam()
                ClickAreaStyle.ADD_DEVICE -> uiBinding.addOrJoinTeamView.showAddDevices()
                ClickAreaStyle.RESTART -> uiBinding.addOrJoinTeamView.showRestartMatch()
                ClickAreaStyle.RESTART_ADD_JOIN -> uiBinding.addOrJoinTeamView.showRestartMatchAddDeviceAndJoinTeam()
                else -> uiBinding.addOrJoinTeamView.showDisbandAndAddDevices()
            }
        }
        // Paired with removeNetMeshListener in onDestroy so status callbacks stop once the
        // activity is gone.
        NetMeshHandler.addNetMeshListener(this)
        configureView()
        // Stamped after the views are configured and just before the match request. The 3000 ms
        // guard in onDeviceNetworkStatusChanged therefore counts from right before the request is
        // sent.
        onCreatedTimeInterval = SystemClock.elapsedRealtime()
        startMatch()
    }

    override fun onDestroy() {
        super.onDestroy()
        IxtetoLog.i(TAG, "onDestroy")
        NetMeshHandler.removeNetMeshListener(this)
    }

    /**
     * configureEmptyView runs before configureDeviceChangeObserver. The observer setup calls
     * showRemainDeviceCount, which runs configureEmptyView a second time when both matching lists
     * are empty or null.
     */
    private fun configureView() {
        configureCancel()
        configureComplete()
        configureEmptyView()
        configureDeviceChangeObserver()
        uiBinding.teamMemberView.setListener(object : TeamMemberList.OnDeviceStatusChange{
            override fun onDeviceSelected(device: DeviceInfoBean, referenceView: View) {
                showOperationList(device, referenceView)
            }
        })
    }

    /**
     * Chooses the empty-state image, texts and logo size. For a new team, the pairing image at
     * 330x188 dp is used when no devices remain or when drones remain. When only remote
     * controllers remain, the join-wait icon at 108x108 dp is used. When joining, the controller
     * pairing image is shown at 700x62 dp. The visibilities set in these branches are then
     * overwritten by the setEmptyViewVisible(true, ...) call at the end, so that method decides
     * what is actually visible.
     */
    private fun configureEmptyView() {
        val remainDroneCount = NetMeshHandler.remainDroneCount()
        val remainRemoteControlCount = NetMeshHandler.remainRemoteControlCount()
        var logoWidth = resources.getDimensionPixelSize(R.dimen.common_330dp)
        var logoHeight = resources.getDimensionPixelSize(R.dimen.common_188dp)
        // Example: creating with 0 drones and 2 controllers remaining skips both earlier
        // conditions and lands in the last branch, giving the 108 dp join-wait logo.
        if (isCreateTeam) {
            if (remainDroneCount == 0 && remainRemoteControlCount == 0) {
                uiBinding.emptyLogo.setImageResource(SameResourceHelper.getPairResources())
                uiBinding.emptyLabel.text = getString(R.string.common_text_netmesh_match_tips)
                uiBinding.matchDescription.text = getString(R.string.common_text_netmesh_match_description)
                uiBinding.emptyDescription.visibility = View.GONE
                uiBinding.dotProgressBar.visibility = View.GONE
            } else if (remainDroneCount > 0) {
                uiBinding.emptyLogo.setImageResource(SameResourceHelper.getPairResources())
                uiBinding.emptyLabel.text = getString(R.string.common_text_netmesh_match_tips)
                uiBinding.matchDescription.text = getString(R.string.common_text_netmesh_match_description)
                uiBinding.emptyDescription.visibility = View.GONE
                uiBinding.dotProgressBar.visibility = View.GONE
            } else {
                logoWidth = resources.getDimensionPixelSize(R.dimen.common_108dp)
                logoHeight = resources.getDimensionPixelSize(R.dimen.common_108dp)
                uiBinding.emptyLogo.setImageResource(R.drawable.common_icon_join_empty_logo)
                uiBinding.emptyLabel.text = getString(R.string.common_text_netmesh_join_wait_tips)
                uiBinding.emptyDescription.visibility = View.VISIBLE
                uiBinding.dotProgressBar.visibility = View.GONE
            }
        } else {
            logoWidth = resources.getDimensionPixelSize(R.dimen.common_700dp)
            logoHeight = resources.getDimensionPixelSize(R.dimen.common_62dp)
            uiBinding.emptyLogo.setImageResource(R.drawable.common_icon_rc_pair)
            uiBinding.emptyLabel.text = getString(R.string.common_text_wait_join_team)
            uiBinding.emptyDescription.visibility = if (isCreateTeam) { View.VISIBLE } else { View.GONE }
            uiBinding.dotProgressBar.visibility = View.VISIBLE
            uiBinding.matchDescription.visibility = View.GONE
            uiBinding.emptyLabel1.visibility = View.GONE
            uiBinding.matchDescription1.visibility = View.GONE
        }
        // The params are assigned back to the view so it requests a new layout at the new size.
        val layoutParam = uiBinding.emptyLogo.layoutParams
        layoutParam.width = logoWidth
        layoutParam.height = logoHeight
        uiBinding.emptyLogo.layoutParams = layoutParam
        setEmptyViewVisible(true, remainDroneCount, remainRemoteControlCount)
    }

    private fun configureCancel() {
        IxtetoLog.i(TAG, "configureCancel")
        // Cancel stays disabled for the first 2000 ms. A lifecycleScope coroutine re-enables it,
        // and that coroutine is cancelled if the activity is destroyed first.
        uiBinding.cancel.isEnabled = false
        uiBinding.cancel.setOnClickListener {
            IxtetoLog.i(TAG, "cancelClicked")
            cancelClickedDialog()
        }
        lifecycleScope.launch {
            delay(2000)
            IxtetoLog.i(TAG, "cancel enable")
            uiBinding.cancel.isEnabled = true
        }
    }

    /**
     * Asks the user to confirm before leaving. When creating, NetMeshHandler.cancel returns a
     * CancelAction: CompleteCreateTeam completes the team instead of cancelling, and any other
     * action calls cancelCreateNetwork. When joining, quitNetwork is called and the screen closes
     * whether or not the quit succeeds.
     */
    private fun cancelClickedDialog() {
        var tips: String
        var leftButtonStr: String
        var rightButtonStr: String
        tips = if (isCreateTeam) getString(R.string.common_text_dismiss_team_tips) else getString(R.string.common_text_exit_team)
        leftButtonStr = getString(R.string.common_text_cancel)
        rightButtonStr = if (isCreateTeam) getString(R.string.common_text_confirm) else getString(R.string.common_text_leave_team)
        val twoButtonDialog = CommonTwoButtonDialog(this).apply {
            setMessage(tips)
            setLeftBtnStr(leftButtonStr)
            setRightBtnStr(rightButtonStr)
            setLeftBtnListener {}
            setRightBtnListener {
                IxtetoLog.i(TAG, "cancel match ")
                // The loading dialog is shown before any request is sent, and every result branch
                // below dismisses it before finishing or toasting.
                showLoadingDialog()
                if (isCreateTeam) {
                    NetMeshHandler.cancel { cancelAction ->
                        if (cancelAction == CancelAction.CompleteCreateTeam) {
                            IxtetoLog.i(TAG, "complete match $cancelAction")
                            NetMeshHandler.complete { isSuccess ->
                                IxtetoLog.i(TAG, "complete match $isSuccess")
                                // The result is handled in lifecycleScope on the main dispatcher,
                                // so toasts, dismiss and finish run on the UI thread and are
                                // skipped once the activity is destroyed.
                                lifecycleScope.launch(Dispatchers.Main) {
                                    if (isSuccess.not()) {
                                        dismissLoadingDialog()
                                        IxtetoToast.normalToast(this@SearchDevicesActivity, getString(R.string.common_text_match_fail))
                                    } else {
                                        dismissLoadingDialog()
                                        finish()
                                        IxtetoToast.normalToast(this@SearchDevicesActivity, getString(R.string.common_text_match_complete))
                                    }
                                }
                            }
                        } else {
                            IxtetoLog.i(TAG, "cancel match $cancelAction")
                            // Only reached for a CancelAction other than CompleteCreateTeam. On
                            // success the screen closes; on failure it stays open after a toast.
                            NetMeshHandler.cancelCreateNetwork { isSuccess ->
                                lifecycleScope.launch(Dispatchers.Main) {
                                    if (isSuccess) {
                                        dismissLoadingDialog()
                                        finish()
                                        IxtetoToast.normalToast(this@SearchDevicesActivity, getString(R.string.common_text_match_canceled))
                                    } else {
                                        dismissLoadingDialog()
                                        IxtetoToast.normalToast(this@SearchDevicesActivity, getString(R.string.common_text_cancel_failed))
                                    }
                                }
                            }
                        }
                    }
                } else {
                    NetMeshHandler.quitNetwork { isSuccess ->
                        IxtetoLog.i(TAG, "quit match $isSuccess")
                        lifecycleScope.launch(Dispatchers.Main) {
                            if (isSuccess) {
                                dismissLoadingDialog()
                                finish()
                                IxtetoToast.normalToast(this@SearchDevicesActivity, getString(R.string.common_text_have_out_the_team))
                            } else {
                                // A failed quit still closes the screen, after showing the failure
                                // toast.
                                dismissLoadingDialog()
                                IxtetoToast.normalToast(this@SearchDevicesActivity, getString(R.string.common_text_exit_failed))
                                finish()
                            }
                        }
                    }
                }
            }
        }
        twoButtonDialog.show()
    }

    private fun configureComplete() {
        IxtetoLog.i(TAG, "configureComplete isCreateTeam:$isCreateTeam")
        // The complete button's enabled state comes from the relay-drone status observer below,
        // not from this listener.
        uiBinding.complete.setOnClickListener {
            IxtetoLog.i(TAG, "completeClicked")
            completeCreateTeamDialog()
        }
        NetMeshHandler.relayDroneSetStatus.observe(this) { centerDroneSetStatus ->
            IxtetoLog.i(TAG, "centerDroneSetStatus:$centerDroneSetStatus isCreateTeam:$isCreateTeam")
            // Complete is enabled only while the relay drone status is SetSuccess; every other
            // status disables it.
            uiBinding.complete.isEnabled = centerDroneSetStatus == RelayDroneStatus.SetSuccess
            // When creating and no relay drone is set, the first matching drone is requested as
            // relay and the result code goes to showExchangeAircraftDialog. An empty or null list
            // sends nothing. Because this runs on each status change, the request repeats every
            // time NoRelayDrone is posted.
            if (isCreateTeam && centerDroneSetStatus == RelayDroneStatus.NoRelayDrone) {
                NetMeshHandler.matchingDroneList.value?.firstOrNull()?.also {
                    NetMeshHandler.setRelayDrone(it.deviceNumber) { resultCode ->
                        NetMeshHandler.showExchangeAircraftDialog(resultCode)
                    }
                }
            }
        }
    }

    /**
     * Decides which empty-state views show. Example: visible, 0 drones and 2 controllers
     * remaining, creating a team → logo and emptyDescription shown, while emptyLabel,
     * matchDescription, the progress dots and both "1" views are hidden.
     */
    private fun setEmptyViewVisible(isVisible: Boolean, droneRemainCount: Int, rcRemainCount: Int) {
        IxtetoLog.i(TAG, "setEmptyViewVisible:$isVisible droneRemainCount:$droneRemainCount rcRemainCount:$rcRemainCount")
        uiBinding.emptyLogo.visibility = if (isVisible) View.VISIBLE else View.GONE
        uiBinding.emptyLabel.visibility = if (isVisible && droneRemainCount != 0) View.VISIBLE else View.GONE
        uiBinding.matchDescription.visibility = if (isVisible && isCreateTeam && droneRemainCount != 0) View.VISIBLE else View.GONE
        // The progress dots show only while joining, whatever the remaining counts are.
        uiBinding.dotProgressBar.visibility = if (isVisible && !isCreateTeam) View.VISIBLE else View.GONE
        uiBinding.emptyDescription.visibility = if (isVisible && droneRemainCount == 0 && rcRemainCount != 0) View.VISIBLE else View.GONE
        // The two "1" views work the other way round: they show only when the empty view is hidden
        // and a team is being created.
        uiBinding.emptyLabel1.visibility = if (!isVisible && isCreateTeam) View.VISIBLE else View.GONE
        uiBinding.matchDescription1.visibility = if (!isVisible && isCreateTeam) View.VISIBLE else View.GONE
    }

    private fun setTeamDeviceListVisible(isVisible: Boolean) {
        uiBinding.teamMemberView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun configureDeviceChangeObserver() {
        // Device-type labels are turned on in the member list, and the counts are shown once
        // before any list observer fires.
        uiBinding.teamMemberView.setDeviceTypeVisible(true)
        showRemainDeviceCount()
        NetMeshHandler.matchingDroneList.observe(this) {
            IxtetoLog.i(TAG, "matchingDroneList:$it")
            // In single-mesh mode, the title is visible only while no drone is matching. INVISIBLE
            // keeps its layout space, so the views below it do not shift.
            if (NetMeshHandler.isSingleMeshMode()) {
                uiBinding.title.visibility = if (it.isEmpty()) { View.VISIBLE } else { View.INVISIBLE }
            }
            showRemainDeviceCount()
            // Both observers perform the same refresh. Whichever list changes, the counts and the
            // merged list are rebuilt from the current values of both lists.
            reloadDeviceList()
        }
        NetMeshHandler.matchingRemoteControlList.observe(this) {
            IxtetoLog.i(TAG, "matchingRemoteControlList:$it")
            showRemainDeviceCount()
            reloadDeviceList()
        }
    }

    /**
     * A null list counts as 0. When both counts are 0, configureEmptyView rebuilds the empty-state
     * content after setDeviceViewVisible has toggled visibility.
     */
    private fun showRemainDeviceCount() {
        val droneCount = NetMeshHandler.matchingDroneList.value?.size ?: 0
        val rcCount = NetMeshHandler.matchingRemoteControlList.value?.size ?: 0
        setDeviceViewVisible(droneCount, rcCount)
        if (droneCount + rcCount == 0) {
            configureEmptyView()
        }
    }

    /**
     * Example: 0 matching drones and 1 controller gives devicesSize 1, so the empty view is hidden
     * and the member list shown. The remaining counts are clamped only for the text (-1 becomes
     * 0). setEmptyViewVisible receives the raw values, so a negative drone count still counts as
     * non-zero there.
     */
    private fun setDeviceViewVisible(matchingDroneSize: Int, matchingRemoteControlSize: Int) {
        val devicesSize = matchingDroneSize + matchingRemoteControlSize
        setEmptyViewVisible(devicesSize == 0, NetMeshHandler.remainDroneCount(), NetMeshHandler.remainRemoteControlCount())
        setTeamDeviceListVisible(devicesSize != 0)
        val remainDroneCount: Int = NetMeshHandler.remainDroneCount().let { if (it < 0) 0 else it }
        val remainRemoteCount: Int = NetMeshHandler.remainRemoteControlCount().let { if (it < 0) 0 else it }
        uiBinding.remainDeviceCount.text = getString(R.string.common_text_netmesh_remain_match_device_count, remainDroneCount, remainRemoteCount)
    }

    private fun startMatch() {
        IxtetoLog.i(TAG, "startMatch")
        if (isCreateTeam) {
            // When creating, the team device list is refreshed before the create request is sent.
            NetMeshHandler.updateTeamDeviceList()
            NetMeshHandler.createTeam(create = !isExistDrone) { isSuccess ->
                if (!isSuccess) {
                    IxtetoToast.normalToast(this, getString(R.string.common_text_request_fail))
                }
            }
        } else {
            NetMeshHandler.joinTeam { isSuccess ->
                if (!isSuccess) {
                    IxtetoToast.normalToast(this, getString(R.string.common_text_request_fail))
                    finish()
                }
            }
        }
    }

    /**
     * Merges drones first, then controllers. Null lists add nothing, and any element that is not
     * an IBaseDevice is dropped by filterIsInstance. The member list also receives maxDroneCount.
     */
    private fun reloadDeviceList() {
        val droneList = NetMeshHandler.matchingDroneList.value as? List<Any>
        val rcList = NetMeshHandler.matchingRemoteControlList.value as? List<Any>
        val devices = arrayListOf<Any>()
        droneList?.also {
            devices.addAll(it)
        }
        rcList?.also {
            devices.addAll(it)
        }
        uiBinding.teamMemberView.updateDeviceList(devices.filterIsInstance<IBaseDevice>(), NetMeshHandler.maxDroneCount())
    }

    /**
     * Called when the operation popup closes so the member row for this device updates its
     * selection through teamMemberView.
     */
    private fun updateDeviceSelectStatus(device: DeviceInfoBean, referenceView: View) {
        if (device.isDrone) {
            uiBinding.teamMemberView.updateDeviceSelectStatus(device, referenceView)
        } else {
            uiBinding.teamMemberView.updateDeviceSelectStatus(device, referenceView)
        }
    }

    private fun showOperationList(device: DeviceInfoBean, referenceView: View) {
        // A new popup is created on every tap. Its dismiss listener captures this device and view,
        // so closing it in any way updates the selection of the row that was tapped.
        deviceOperationPopWindow = DeviceOperationPopWindow(this).also {
            it.setOnDismissListener {
                updateDeviceSelectStatus(device, referenceView)
            }
        }
        deviceOperationPopWindow?.updateDeviceOperationItems(operationItems(device))
        deviceOperationPopWindow?.updateClickBlock { deviceOperationItem ->
            IxtetoLog.i(TAG, "DeviceOperationPopWindow deviceId:${deviceOperationItem.deviceId} deviceType:${deviceOperationItem.deviceType} operationId:${deviceOperationItem.operationId} operationName:${deviceOperationItem.operationName}")
            // Items are routed by operationId. Ids with no branch do nothing except close the
            // popup.
            when(deviceOperationItem.operationId) {
                DeviceOperationIdEnum.ChangeName -> {
                    IxtetoLog.i(TAG, "onEdit $device")
                    editName(device.iDeviceID)
                }
                DeviceOperationIdEnum.DeleteDevice -> {
                    // Deletion is refused while isFlying is true; a null value counts as not
                    // flying. The early return also skips the dismiss below, so the popup stays
                    // open after the toast.
                    if (NetMeshHandler.isFlying.value == true) {
                        showToast(R.string.common_text_delete_forbidden)
                        return@updateClickBlock
                    }
                    deleteTeamMemberDialog(device.iDeviceID, device.deviceType)
                }
                DeviceOperationIdEnum.SwitchCenterNode -> {
                    // Result code 0 counts as success. It refreshes the matching devices and
                    // re-checks the relay status, which in turn drives the complete button through
                    // the observer in configureComplete.
                    NetMeshHandler.setRelayDrone(device.iDeviceID)  { resultCode ->
                        lifecycleScope.launch(Dispatchers.Main) {
                            if (resultCode == 0) {
                                NetMeshHandler.updateMatchingDevices()
                                NetMeshHandler.checkRelayDroneSetStatus()
                                IxtetoToast.normalToast(this@SearchDevicesActivity, getString(R.string.common_text_set_center_aircraft_success))
                            } else {
                                IxtetoToast.normalToast(this@SearchDevicesActivity, getString(R.string.common_text_set_center_aircraft_fail))
                            }
                        }
                    }
                }
                DeviceOperationIdEnum.ExchangeAircraft -> {
                    IxtetoLog.i(TAG, "ExchangeAircraft clicked")
                    // The device id is posted on the TakeOverAircraftEvent bus after
                    // startTakeOver(); this screen takes no further action.
                    LiveDataBus.of(TakeOverAircraftEvent::class.java).startTakeOver().post(deviceOperationItem.deviceId)
                }
                else -> {}
            }
            // Reached after every handled item except a delete blocked by flight.
            deviceOperationPopWindow?.dismiss()
        }
        deviceOperationPopWindow?.also {
            // The popup appears only when canShow() allows it. It is placed 60 dp left of and 5 dp
            // below the tapped view.
            if (it.canShow()) {
                val popupWidth = resources.getDimensionPixelSize(R.dimen.common_60dp)
                val popupHeight = resources.getDimensionPixelSize(R.dimen.common_5dp)
                it.showAsDropDown(referenceView, -popupWidth, popupHeight)
            }
        }
    }

    /**
     * Builds the popup items in a fixed order. For an online, non-center drone on the main
     * controller, the result is relay, rename, delete. For an offline drone on a non-main
     * controller, the list is empty. A controller gets only rename when it is this device, and
     * only delete otherwise.
     */
    private fun operationItems(device: DeviceInfoBean): ArrayList<DeviceOperationItem> {
        val deviceId = device.iDeviceID
        val deviceType = device.deviceType
        if (device.isDrone) {
            val operationItems = ArrayList<DeviceOperationItem>()
            val isCenter = device.isMeshCenterDrone
            val isOnline = device.isOnline
            if (isOnline && !isCenter) {
                operationItems.add(DeviceOperationItem(getString(R.string.common_text_relay), DeviceOperationIdEnum.SwitchCenterNode, deviceId, deviceType))
            }
            if (isOnline && DeviceUtils.isMainRC()) {
                operationItems.add(DeviceOperationItem(getString(R.string.common_text_change_device_name), DeviceOperationIdEnum.ChangeName, deviceId, deviceType))
            }
            if (DeviceUtils.isMainRC()) {
                operationItems.add(DeviceOperationItem(getString(R.string.common_text_delete_device), DeviceOperationIdEnum.DeleteDevice, deviceId, deviceType))
            }
            // Returns a new ArrayList copy of the built list.
            return ArrayList(operationItems)
        } else {
            val operationItems = ArrayList<DeviceOperationItem>()
            // A device counts as local when its id equals the local remote device's deviceNumber.
            val isLocalRemote = DeviceUtils.getLocalRemoteDevice().deviceNumber == device.iDeviceID
            if (isLocalRemote) {
                operationItems.add(DeviceOperationItem(getString(R.string.common_text_change_device_name), DeviceOperationIdEnum.ChangeName, deviceId, deviceType))
            } else {
                operationItems.add(DeviceOperationItem(getString(R.string.common_text_delete_device), DeviceOperationIdEnum.DeleteDevice, deviceId, deviceType))
            }
            return ArrayList(operationItems)
        }
    }

    /**
     * The input dialog caps typed text at 32 characters. Confirmed text is passed through
     * teamWorkDeviceNameByteLimited before updateName, and the left button does nothing.
     */
    private fun editName(deviceId: Int) {
        val dialog = CommonInputDialog(this)
        val title = getString(R.string.common_text_edit_device_name)
        val message = getString(R.string.common_text_enter_device_name)
        val leftButtonStr = getString(R.string.common_text_cancel)
        val rightButtonStr = getString(R.string.common_text_confirm)
        dialog.apply {
            setTitle(title)
            setMessageHint(message)
            setLeftBtnStr(leftButtonStr)
            setRightBtnStr(rightButtonStr)
            setRightBtnListener { inputText ->
                val name = teamWorkDeviceNameByteLimited(inputText)
                updateName(deviceId, name)
            }
            setLeftBtnListener {}
            setTextMaxLength(32)
        }
        dialog.show()
    }

    private fun updateName(deviceId: Int, name: String) {
        // Only the device id is logged; the new name is not.
        IxtetoLog.i(TAG, "updateName deviceId:$deviceId}")
        NetMeshHandler.editDeviceName(deviceId, name) { isSuccess ->
            lifecycleScope.launch(Dispatchers.Main) {
                // The edit result is reported on the main dispatcher as either a success or a
                // failure toast.
                if (isSuccess) {
                    showToast(R.string.common_text_edit_success)
                } else {
                    showToast(R.string.common_text_edit_failed)
                }
            }
        }
    }

    /**
     * Deleting the local controller returns without any dialog. If the target is the only drone
     * and it is the center drone, the team-cancel dialog is shown instead of a delete
     * confirmation.
     */
    private fun deleteTeamMemberDialog(deviceId: Int, type: Int) {
        if (deviceId == DeviceUtils.getLocalRemoteDevice().deviceNumber) return
        if (!willDeleteCenterAircraft(deviceId)) {
            val dialog = CommonTwoButtonDialog(this)
            var tips = getString(R.string.common_text_delete_team_member)
            var title = getString(R.string.common_text_delete_team_member_title)
            var leftButtonStr = getString(R.string.common_text_cancel)
            var rightButtonStr = getString(R.string.common_text_delete)
            dialog.apply {
                setMessage(tips)
                setTitle(title)
                setLeftBtnStr(leftButtonStr)
                setRightBtnStr(rightButtonStr)
                setLeftBtnListener {}
                setRightBtnListener {
                    NetMeshHandler.deleteDevice(deviceId) { deleteCode ->
                        IxtetoLog.i(TAG, "deleteDevice $deleteCode")
                        lifecycleScope.launch(Dispatchers.Main) {
                            // A delete code of 0 means success. The list below is rebuilt from
                            // both LiveData values and shown at once, without waiting for the list
                            // observers.
                            if (deleteCode == 0) {
                                // On success the list is rebuilt locally without the deleted
                                // device. Drones and remote controllers other than the deleted
                                // device are both kept. If the value is null or not an
                                // ArrayList, an empty list is shown.
                                (NetMeshHandler.matchingDroneList.value.orEmpty() + NetMeshHandler.matchingRemoteControlList.value.orEmpty()).let { devices ->
                                    val matchingDevices = mutableListOf<IBaseDevice>()
                                    devices?.also { list ->
                                        if (list is ArrayList<*>) {
                                            list.forEach {
                                                // Removal matches on deviceNumber only within the
                                                // deleted device's own kind. A controller that
                                                // shares the number of a deleted drone is therefore
                                                // kept, and the reverse also holds.
                                                if (type == DeviceProductType.DEVICE_PRODUCT_AIRCRAFT.type) {
                                                    if (it is IIxtetoDroneDevice && it.deviceNumber != deviceId) {
                                                        matchingDevices.add(it)
                                                    } else if (it is IIxtetoRemoteDevice) {
                                                        matchingDevices.add(it)
                                                    }
                                                } else {
                                                    if (it is IIxtetoRemoteDevice && it.deviceNumber != deviceId) {
                                                        matchingDevices.add(it)
                                                    } else if (it is IIxtetoDroneDevice) {
                                                        matchingDevices.add(it)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Only the member list is updated here. The remaining-count
                                    // text and the empty view are refreshed later, when
                                    // NetMeshHandler updates the lists.
                                    uiBinding.teamMemberView.updateDeviceList(matchingDevices, NetMeshHandler.maxDroneCount())
                                    IxtetoToast.normalToast(this@SearchDevicesActivity, getString(R.string.common_text_deleted_success))
                                    // The deleted id is published through deleteDeviceEvent.
                                    // Setting a LiveData value directly requires the main thread,
                                    // which this main-dispatcher coroutine provides.
                                    NetMeshHandler.deleteDeviceEvent.value = deviceId
                                }
                            } else if (deleteCode == -5) {
                                // Codes -5 and -7 each have their own toast; any other non-zero
                                // code shows the generic delete-failed toast.
                                IxtetoToast.normalToast(this@SearchDevicesActivity, getString(R.string.common_text_operation_too_fast))
                            } else if (deleteCode == -7) {
                                IxtetoToast.normalToast(this@SearchDevicesActivity, getString(R.string.common_text_device_connect_not_delete))
                            } else {
                                IxtetoToast.normalToast(this@SearchDevicesActivity, getString(R.string.common_text_deleted_failed))
                            }
                        }
                    }
                }
            }
            dialog.show()
        } else {
            cancelTeamDialog()
        }
    }

    /**
     * Scans droneDevices for the id. If several entries match, the last match's isCenter wins, and
     * no match leaves the flag false. Example: a center drone among two drones gives false, while
     * a center drone that is the only drone gives true. The mesh device list is logged first.
     */
    private fun willDeleteCenterAircraft(deviceId: Int): Boolean {
        var isCenterAircraft = false
        IxtetoLog.i(TAG, "willDeleteCenterAircraft getAllMeshDeviceList:${DeviceManager.getMultiDeviceOperator().netMeshManager.getAllMeshDeviceList()}")
        DeviceManager.getDeviceManager().droneDevices.forEach { device ->
            if (device.deviceNumber() == deviceId) {
                isCenterAircraft = device.isCenter
            }
        }
        return isCenterAircraft && DeviceManager.getDeviceManager().droneDevices.size == 1
    }

    /**
     * Offers to dismiss the team when creating, or to leave it when joining. It is shown when the
     * device being deleted is the sole center drone.
     */
    private fun cancelTeamDialog() {
        val dialog = CommonTwoButtonDialog(this)
        var tips = if (isCreateTeam) { getString(R.string.common_text_dismiss_team_tips) } else { getString(R.string.common_text_exit_team) }
        var leftButtonStr = getString(R.string.common_text_cancel)
        var rightButtonStr = if (isCreateTeam) { getString(R.string.common_text_dismiss_team) } else { getString(R.string.common_text_leave_team) }
        dialog.apply {
            setMessage(tips)
            setLeftBtnStr(leftButtonStr)
            setRightBtnStr(rightButtonStr)
            setLeftBtnListener {}
            setRightBtnListener {
                if (isCreateTeam) {
                    // A failed dismissal leaves the screen open with a toast.
                    NetMeshHandler.cancelCreateNetwork { isSuccess ->
                        lifecycleScope.launch(Dispatchers.Main) {
                            if (isSuccess) {
                                finish()
                                IxtetoToast.normalToast(this@SearchDevicesActivity, getString(R.string.common_text_have_dismiss_team))
                            } else {
                                IxtetoToast.normalToast(this@SearchDevicesActivity, getString(R.string.common_text_dismiss_failed))
                            }
                        }
                    }
                } else {
                    // The quit result is ignored; the screen closes and shows the left-team toast
                    // either way.
                    NetMeshHandler.quitNetwork { _ ->
                        lifecycleScope.launch(Dispatchers.Main) {
                            finish()
                            IxtetoToast.normalToast(this@SearchDevicesActivity, getString(R.string.common_text_have_out_the_team))
                        }
                    }
                }
            }
        }
        dialog.show()
    }

    /**
     * remainDroneCount holds the size of matchingDroneList, not NetMeshHandler.remainDroneCount.
     * With 0 matching drones, a creator completes at once while a joiner just finishes. With one
     * or more, a creator must confirm first and a joiner just finishes.
     */
    private fun completeCreateTeamDialog() {
        val remainDroneCount = NetMeshHandler.matchingDroneList.value?.size ?: 0
        if (remainDroneCount == 0) {
            IxtetoLog.i(TAG, "complete match")
            if (isCreateTeam) {
                showLoadingDialog()
                NetMeshHandler.complete { isSuccess ->
                    IxtetoLog.i(TAG, "complete match $isSuccess")
                    lifecycleScope.launch(Dispatchers.Main) {
                        // On failure the loading dialog closes and the screen stays open; on
                        // success it closes and the screen finishes.
                        if (isSuccess.not()) {
                            dismissLoadingDialog()
                            IxtetoToast.normalToast(this@SearchDevicesActivity, getString(R.string.common_text_match_fail))
                        } else {
                            dismissLoadingDialog()
                            finish()
                            IxtetoToast.normalToast(this@SearchDevicesActivity, getString(R.string.common_text_match_complete))
                        }
                    }
                }
            } else
                finish()
        } else {
            if (isCreateTeam) {
                val dialog = CommonTwoButtonDialog(this)
                var tips = getString(R.string.common_text_continue_create_team_tips)
                var leftButtonStr = getString(R.string.common_text_cancel)
                var rightButtonStr = getString(R.string.common_text_confirm)
                dialog.apply {
                    setMessage(tips)
                    setLeftBtnStr(leftButtonStr)
                    setRightBtnStr(rightButtonStr)
                    setLeftBtnListener {}
                    setRightBtnListener {
                        IxtetoLog.i(TAG, "complete match")
                        showLoadingDialog()
                        NetMeshHandler.complete { isSuccess ->
                            IxtetoLog.i(TAG, "complete match $isSuccess")
                            lifecycleScope.launch(Dispatchers.Main) {
                                if (isSuccess.not()) {
                                    dismissLoadingDialog()
                                    IxtetoToast.normalToast(this@SearchDevicesActivity, getString(R.string.common_text_match_fail))
                                } else {
                                    dismissLoadingDialog()
                                    finish()
                                    IxtetoToast.normalToast(this@SearchDevicesActivity, getString(R.string.common_text_match_complete))
                                }
                            }
                        }
                    }
                }
                dialog.show()
            } else {
                finish()
            }
        }
    }

    /**
     * The dialog is built once and reused, so repeated calls show the same instance.
     */
    private fun showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = CommonLoadingDialog(this)
        }
        loadingDialog?.show()
    }

    fun dismissLoadingDialog() {
        // Does nothing if no loading dialog has been created yet.
        loadingDialog?.dismiss()
    }

    companion object{
        /**
         * The extra keys must match those read in onCreate; an omitted flag falls back to the
         * defaults set there.
         */
        fun showMyTeam(context: Context, isCreateTeam: Boolean, isExistDrone: Boolean) {
            context.startActivity(Intent(context, SearchDevicesActivity::class.java).apply {
                putExtra("isCreateTeam", isCreateTeam)
                putExtra("isExistDrone", isExistDrone)
            })
        }
    }

    /**
     * Handles three statuses and ignores all others. Each one closes the screen only when more
     * than 3000 ms have passed since onCreatedTimeInterval, so an event that arrives right after
     * opening is not acted on.
     */
    override fun onDeviceNetworkStatusChanged(status: DeviceNetworkStatusType) {
        IxtetoLog.i(TAG, "deviceNetworkStatusChange:$status")
        if (status == DeviceNetworkStatusType.SUCCESS) {
            // SUCCESS closes the screen only when joining; a team creator stays on this screen.
            if (!isCreateTeam) {
                lifecycleScope.launch(Dispatchers.Main) {
                    val currentTimeInterval = SystemClock.elapsedRealtime()
                    IxtetoLog.i(TAG, "SUCCESSED currentTimeInterval:$currentTimeInterval onCreatedTimeInterval:$onCreatedTimeInterval")
                    // Example: created at 10000 ms, an event at 12500 gives 2500, so the screen
                    // stays open; an event at 13001 gives 3001, so it finishes.
                    if (currentTimeInterval - onCreatedTimeInterval > 3000) {
                        finish()
                        IxtetoToast.normalToast(this@SearchDevicesActivity, getString(R.string.common_text_complete_join_the_team))
                    }
                }
            }
        } else if (status == DeviceNetworkStatusType.DISMISS) {
            // DISMISS closes the screen in both modes once the same 3000 ms window has passed.
            lifecycleScope.launch(Dispatchers.Main) {
                val currentTimeInterval = SystemClock.elapsedRealtime()
                IxtetoLog.i(TAG, "DISMISS currentTimeInterval:$currentTimeInterval onCreatedTimeInterval:$onCreatedTimeInterval")
                if (currentTimeInterval - onCreatedTimeInterval > 3000) {
                    finish()
                    IxtetoToast.normalToast(this@SearchDevicesActivity, getString(R.string.common_text_team_dismissed))
                }
            }
        } else if (status == DeviceNetworkStatusType.OUT_GROUP) {
            // OUT_GROUP also closes the screen in both modes, using the same time guard.
            lifecycleScope.launch(Dispatchers.Main) {
                val currentTimeInterval = SystemClock.elapsedRealtime()
                IxtetoLog.i(TAG, "OUT_GROUP currentTimeInterval:$currentTimeInterval onCreatedTimeInterval:$onCreatedTimeInterval")
                if (currentTimeInterval - onCreatedTimeInterval > 3000) {
                    finish()
                    IxtetoToast.normalToast(this@SearchDevicesActivity, getString(R.string.common_text_out_team))
                }
            }
        }
    }
}
