/*
 * Shows the local mesh team of drones and remote controls and lets the user add, join, disband,
 * quit, rename, delete, relay-switch or hand over devices. onCreate reads the create/join mode,
 * registers the activity as a NetMeshListener and observes NetMeshHandler LiveData (click-area
 * style, empty flag, flying state, list changes), each of which updates the member list or the
 * bottom buttons. User actions go through confirmation dialogs to NetMeshHandler calls whose
 * callbacks refresh the views. When a disband is confirmed from restart or join, a pending mode is
 * stored in autoEnterSearchDevice, and the later DISMISS status callback opens
 * SearchDevicesActivity in that mode.
 */
package com.ixteto.netmesh.meshDeviceList.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.ixteto.common.base.BaseActivity
import com.ixteto.common.lifecycle.LiveDataBus
import com.ixteto.common.lifecycle.event.TakeOverAircraftEvent
import com.ixteto.common.utils.DeviceUtils
import com.ixteto.common.widget.dialog.CommonInputDialog
import com.ixteto.common.widget.dialog.CommonLoadingDialog
import com.ixteto.common.widget.dialog.CommonSingleButtonDialog
import com.ixteto.common.widget.dialog.CommonTwoButtonDialog
import com.ixteto.common.widget.toast.IxtetoToast
import com.ixteto.drone.sdk.vmodelx.interfaces.IBaseDevice
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.DeviceNetworkStatusType
import com.ixteto.drone.sdk.vmodelx.module.networking.bean.DeviceInfoBean
import com.ixteto.log.IxtetoLog
import com.ixteto.netmesh.R
import com.ixteto.netmesh.databinding.NetmeshActivityMyTeamDeviceInfoBinding
import com.ixteto.netmesh.meshDeviceList.business.ClickAreaStyle
import com.ixteto.netmesh.meshDeviceList.business.NetMeshHandler
import com.ixteto.netmesh.meshDeviceList.business.NetMeshListener
import com.ixteto.netmesh.meshDeviceList.view.utils.teamWorkDeviceNameByteLimited

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Registered with NetMeshHandler in onCreate and removed in onDestroy, so
 * onDeviceNetworkStatusChanged reaches it only between those two calls.
 */
class MyTeamDeviceInfoActivity : BaseActivity(), NetMeshListener {

    private val TAG = MyTeamDeviceInfoActivity::class.java.simpleName
    companion object {
        const val TYPE_CREATE = 0 //创建队伍
        const val TYPE_JOIN = 1 //加入队伍
        const val UNKNOW = -1 //未知
        /**
         * A true isLocalMainRc is sent as TYPE_CREATE and false as TYPE_JOIN under the "type"
         * extra, which onCreate reads back.
         */
        fun showTeam(context: Context, isLocalMainRc: Boolean) {
            val intent = Intent(context, MyTeamDeviceInfoActivity::class.java)
            intent.putExtra("type", if (isLocalMainRc) TYPE_CREATE else TYPE_JOIN)
            context.startActivity(intent)
        }
    }
    private lateinit var uiBinding: NetmeshActivityMyTeamDeviceInfoBinding
    /**
     * Chooses what cancelTeamDialog does: TYPE_CREATE disbands through cancelCreateNetwork, and
     * any other value quits through quitNetwork. The restart, add and join callbacks overwrite it
     * before acting.
     */
    private var type = TYPE_CREATE
    private var deviceOperationPopWindow: DeviceOperationPopWindow? = null
    private var dismissDialog: CommonSingleButtonDialog? = null

    private var loadingDialog: CommonLoadingDialog? = null
    /**
     * UNKNOW means no navigation is pending. The disband confirmations set it to TYPE_CREATE or
     * TYPE_JOIN, and autoShowSearchDevicesActivity reads it and resets it.
     */
    private var autoEnterSearchDevice = UNKNOW //进入搜索界面的状态

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra falls back to TYPE_CREATE, so the screen behaves as the team creator.
        type = intent.getIntExtra("type", TYPE_CREATE)
        uiBinding = NetmeshActivityMyTeamDeviceInfoBinding.inflate(layoutInflater)
        setContentView(uiBinding.root)
        IxtetoLog.i(TAG,"createOrJoin:$type")
        // The observers are registered with this activity as lifecycle owner, so their updates
        // stop once it is destroyed.
        observeState()
        uiBinding.member.visibility = View.VISIBLE
        uiBinding.title.setLeftIconClickListener { finish() }
        // Tapping a member opens the operation popup anchored to the tapped view.
        uiBinding.member.setListener(object : TeamMemberList.OnDeviceStatusChange {
            override fun onDeviceSelected(device: DeviceInfoBean, referenceView: View) {
                showOperationList(device, referenceView)
            }
        })
        // Removed again in onDestroy, so status changes no longer reach this activity after it is
        // gone.
        NetMeshHandler.addNetMeshListener(this)
        //根据不同的状态更新底部点击区域个样式
        NetMeshHandler.clickAreaStyle.observe(this) { clickAreaStyle ->
            IxtetoLog.i(TAG, "更新底部点击区域样式 clickAreaStyle:$clickAreaStyle")
            // Any style not listed falls to else, which shows the same disband-and-add layout as
            // DISBAND_ADD.
            when (clickAreaStyle) {
                ClickAreaStyle.DISBAND_ADD -> {
                    uiBinding.addOrJoinTeamView.showDisbandAndAddDevices()
                }

                ClickAreaStyle.RESTART_ADD_JOIN -> {
                    uiBinding.addOrJoinTeamView.showRestartMatchAddDeviceAndJoinTeam()
                }

                ClickAreaStyle.ADD_JOIN -> {
                    uiBinding.addOrJoinTeamView.showAddDeviceAndJoinTeam()
                }

                ClickAreaStyle.QUIT_TEAM -> {
                    uiBinding.addOrJoinTeamView.showQuitTeam()
                }

                ClickAreaStyle.ADD_DEVICE -> {
                    uiBinding.addOrJoinTeamView.showAddDevices()
                }

                ClickAreaStyle.RESTART -> {
                    uiBinding.addOrJoinTeamView.showRestartMatch()
                }

                else -> {
                    uiBinding.addOrJoinTeamView.showDisbandAndAddDevices()
                }
            }

        }

        //根据当前设备的多少和是否显示空信息
        NetMeshHandler.showDeviceEmptyView.observe(this){
            IxtetoLog.i(TAG, "showDeviceEmptyView:$it")
            // An empty team gets the match title and a hidden list. Otherwise it gets the my-team
            // title and a visible list.
            if (it) {
                showEmptyView()
            } else {
                showDeviceView()
            }
        }

        //更新当前设备列表
        NetMeshHandler.updateTeamDeviceList()

        // Renders once from the handler's current data, without waiting for an observer to fire.
        refreshAllView()
    }

    override fun onDestroy() {
        super.onDestroy()
        IxtetoLog.i(TAG, "onDestroy")
        NetMeshHandler.removeNetMeshListener(this)
    }

    /**
     * Re-reads the device list and center node, and sets the leader name, using the enter-name
     * hint when getMainRcName returns null. It then runs the handler's count checks, rebinds the
     * bottom callbacks and sets the max counts. It runs on create, on every list change, on
     * DISMISS/OUT_GROUP and after quitting.
     */
    private fun refreshAllView() {
        IxtetoLog.i(TAG, "refreshAllView")
        showDeviceList()
        uiBinding.member.setTeamLeader(
            DeviceUtils.getMainRcName() ?: getString(R.string.common_text_enter_device_name),
            DeviceUtils.mainRcNodeId()
        )
        //检查设备数量已经是否更新底部按钮状态
        NetMeshHandler.checkDeviceCountToUpdateDeviceView()
        //根据设备数量更新底部点击区域样式
        NetMeshHandler.checkDeviceCountToUpdateClickAreaStyle()
        configureView()
        uiBinding.member.setTeamMaxCount(NetMeshHandler.maxDroneCount(), NetMeshHandler.maxRemoteControlCount())
    }

    //设置底部不同点击区域的点击回调
    private fun configureView() {
        // With a drone in the team, the existing network must be disbanded first through a dialog.
        // Without one, the search screen opens directly in create mode with isExistDrone false.
        uiBinding.addOrJoinTeamView.restartMatch = {
            type = TYPE_CREATE
            if (NetMeshHandler.isDroneExist()) {
                cancelAndRestartMatchDialog()
            } else {
                showSearchDevicesActivity(true, NetMeshHandler.isDroneExist())
            }
        }
        // Adding refreshes the list and then always opens the search in create mode, whether or
        // not drones exist.
        uiBinding.addOrJoinTeamView.addDevices = {
            type = TYPE_CREATE
            NetMeshHandler.updateTeamDeviceList()
            showSearchDevicesActivity(true, NetMeshHandler.isDroneExist())
        }
        // Same split as restart, but the search opens in join mode and the pending mode becomes
        // TYPE_JOIN.
        uiBinding.addOrJoinTeamView.joinTeam = {
            type = TYPE_JOIN
            if (NetMeshHandler.isDroneExist()) {
                cancelAndJoinTeamDialog()
            } else {
                showSearchDevicesActivity(false, NetMeshHandler.isDroneExist())
            }
        }

        // Disband and quit open the same dialog, and type decides which network call it makes.
        uiBinding.addOrJoinTeamView.disbandTeam = {
            cancelTeamDialog()
        }

        uiBinding.addOrJoinTeamView.quitTeam = {
            cancelTeamDialog()
        }
    }

    /**
     * 编辑组网
     */
    private fun showSearchDevicesActivity(isCreateTeam: Boolean, isExistDrone: Boolean) {
        SearchDevicesActivity.showMyTeam(this, isCreateTeam, isExistDrone)
    }

    /**
     * 展示编辑组网的操作列表
     */
    private fun showOperationList(device: DeviceInfoBean, editView: View) {
        // A new popup is built for each selection and replaces the previous reference.
        deviceOperationPopWindow = DeviceOperationPopWindow(this)
        // Closing the popup in any way lets the member list reset the selection state of that
        // device.
        deviceOperationPopWindow?.setOnDismissListener {
            uiBinding.member.updateDeviceSelectStatus(device, editView)
        }
        deviceOperationPopWindow?.updateDeviceOperationItems(operationItems(device))

        deviceOperationPopWindow?.updateClickBlock {
            IxtetoLog.i(TAG, "DeviceOperationPopWindow deviceId:${it.deviceId} deviceType:${it.deviceType} operationId:${it.operationId} operationName:${it.operationName}")
            when (it.operationId) {
                DeviceOperationIdEnum.ExchangeAircraft -> {
                    IxtetoLog.i(TAG, "ExchangeAircraft clicked")
                    // The handover is requested by posting the device id to the
                    // TakeOverAircraftEvent bus, after calling startTakeOver on the event.
                    LiveDataBus.of(TakeOverAircraftEvent::class.java).startTakeOver().post(it.deviceId)
                }
                DeviceOperationIdEnum.DeleteDevice -> {
                    // While flying, deletion is refused with a toast. The early return skips the
                    // dismiss at the end, so the popup stays open.
                    if( NetMeshHandler.isFlying.value == true ){
                        showToast(R.string.common_text_delete_forbidden)
                        return@updateClickBlock
                    }
                    deleteTeamMemberDialog(device.iDeviceID, device.deviceType)
                }
                DeviceOperationIdEnum.ChangeName -> {
                    IxtetoLog.i(TAG, "onEdit $device")
                    editName(device.iDeviceID)
                }
                DeviceOperationIdEnum.SwitchCenterNode -> {
                    // The callback value -1 means failure and shows a toast. Any other value is
                    // passed on to showExchangeAircraftDialog.
                    NetMeshHandler.setRelayDrone(device.iDeviceID){
                        when(it){
                            -1->{
                                IxtetoToast.normalToast(this, getString(R.string.common_text_set_failed))
                            }
                            else->{
                                NetMeshHandler.showExchangeAircraftDialog(it)
                            }
                        }
                    }
                }
                else -> {}
            }
            // Dismissing here also fires the dismiss listener set above, which resets the
            // selection.
            deviceOperationPopWindow?.dismiss()
        }
        // The popup opens only when canShow allows it, offset 60dp to the left and 5dp down from
        // the anchor.
        if (deviceOperationPopWindow?.canShow() == true) {
            deviceOperationPopWindow?.showAsDropDown(
                editView,
                -resources.getDimensionPixelSize(R.dimen.common_60dp),
                resources.getDimensionPixelSize(R.dimen.common_5dp)
            )
        }
    }

    /**
     * 筛选并获取每一项的操作选择
     */
    private fun operationItems(device: DeviceInfoBean): ArrayList<DeviceOperationItem> {
        val deviceId = device.iDeviceID
        val deviceType = device.deviceType
        return if (device.isDrone) {
            val operationItems = ArrayList<DeviceOperationItem>()
            val isCenterDrone = device.isMeshCenterDrone
            val isOnline = device.isOnline
            //飞机处于非中心节点飞机和在线时，才有切换中心节点的功能
            if (!isCenterDrone && isOnline) {
                val deleteText = getString(R.string.common_text_relay)
                operationItems.add(DeviceOperationItem(deleteText, DeviceOperationIdEnum.SwitchCenterNode, deviceId, deviceType))
            }

            if (isOnline && DeviceUtils.isMainRC()) {
                val deleteText = getString(R.string.common_text_change_device_name)
                operationItems.add(DeviceOperationItem(deleteText, DeviceOperationIdEnum.ChangeName, deviceId, deviceType))
            }

            if (DeviceUtils.isMainRC()) {
                val deleteText = getString(R.string.common_text_delete_device)
                operationItems.add(DeviceOperationItem(deleteText, DeviceOperationIdEnum.DeleteDevice, deviceId, deviceType))
            }
            // Returns a fresh ArrayList copy of the collected items.
            ArrayList(operationItems)
        } else {
            val operationItems = ArrayList<DeviceOperationItem>()
            //当前远程控制器为本地遥控器时，允许修改
            if (DeviceUtils.getLocalRemoteDevice().deviceNumber == device.iDeviceID) {
                val deleteText = getString(R.string.common_text_change_device_name)
                operationItems.add(DeviceOperationItem(deleteText, DeviceOperationIdEnum.ChangeName, deviceId, deviceType))
            } else {
                if (DeviceUtils.isMainRC()) {
                    val deleteText = getString(R.string.common_text_delete_device)
                    operationItems.add(DeviceOperationItem(deleteText, DeviceOperationIdEnum.DeleteDevice, deviceId, deviceType))
                }
            }
            ArrayList(operationItems)
        }
    }

    private fun showDeviceList() {
        // The center node is the first device flagged isMeshCenterDrone. If none is flagged, null
        // is passed and the center slot is cleared.
        val deviceAllList = NetMeshHandler.getDeviceList()

        //刷新中心节点
        val centerNode = deviceAllList.firstOrNull {
            it.deviceInfoBean?.isMeshCenterDrone == true
        }

        uiBinding.member.setCenterNode(centerNode?.deviceInfoBean)

        //刷新设备列表
        val droneList = NetMeshHandler.matchedDroneList.value as? List<*>
        val remoteControlList = NetMeshHandler.matchedRemoteControlList.value as? List<*>

        val finalList = mutableListOf<Any?>()
        finalList.addAll(droneList ?: listOf())
        finalList.addAll(remoteControlList ?: listOf())
        //更新列表数据
        uiBinding.member.updateDeviceList(deviceAllList)
    }

    private fun observeState() {
        IxtetoLog.i(TAG,"observeState")

        // A flying-state change re-evaluates the buttons against the handler's current device
        // list.
        NetMeshHandler.isFlying.observe(this) {
            updateButtonClickStatus(NetMeshHandler.getDeviceList())
        }

        // refreshAllView runs first. A non-empty emitted list is then pushed to the member view
        // with its own center node, replacing what refreshAllView read from getDeviceList.
        NetMeshHandler.deviceListChange.observe(this) {
            IxtetoLog.i(TAG,"deviceListChange:$it")
            refreshAllView()
            //列表非空时更新设备列表和中心节点，之后按钮根据数据重置可点击状态
            if (!it.isNullOrEmpty()) {
                uiBinding.member.updateDeviceList(it)
                val centerNode = it.firstOrNull { device ->
                    device.deviceInfoBean?.isMeshCenterDrone == true
                }
                uiBinding.member.setCenterNode(centerNode?.deviceInfoBean)
            }
            updateButtonClickStatus(it)
        }
    }

    //更新按钮点击状态
    private fun updateButtonClickStatus(list: List<IBaseDevice>?) {
        if (list.isNullOrEmpty()) {
            uiBinding.addOrJoinTeamView.setAddDevicesEnable(true)
            uiBinding.addOrJoinTeamView.setJoinTeamEnable(true)
            uiBinding.addOrJoinTeamView.setDisbandTeamEnable(true)
            uiBinding.addOrJoinTeamView.setRestartMatchEnable(true)
        } else {
            val isFlying = NetMeshHandler.isFlying.value == true
            if (isFlying) {
                uiBinding.addOrJoinTeamView.setAddDevicesEnable(false)
                uiBinding.addOrJoinTeamView.setJoinTeamEnable(false)
                uiBinding.addOrJoinTeamView.setDisbandTeamEnable(false)
                uiBinding.addOrJoinTeamView.setRestartMatchEnable(false)
                return
            }
            val maxDroneCount = NetMeshHandler.maxDroneCount()
            val maxRemoteControlCount = NetMeshHandler.maxRemoteControlCount()
            if (maxDroneCount == 0  && maxRemoteControlCount == 0) {
                uiBinding.addOrJoinTeamView.setAddDevicesEnable(true)
            } else {
                val remainDroneCount = NetMeshHandler.remainDroneCount()
                val remainRemoteControlCount = NetMeshHandler.remainRemoteControlCount()
                uiBinding.addOrJoinTeamView.setAddDevicesEnable(remainDroneCount != 0 || remainRemoteControlCount != 0)
            }
            uiBinding.addOrJoinTeamView.setJoinTeamEnable(true)
            uiBinding.addOrJoinTeamView.setDisbandTeamEnable(true)
            uiBinding.addOrJoinTeamView.setRestartMatchEnable(true)
        }
    }

    //解散当前组网，并重新匹配
    private fun cancelAndRestartMatchDialog() {
        // Confirming only disbands and stores TYPE_CREATE in the callback. Opening the search
        // screen waits for the DISMISS status, and the loading dialog covers the wait for the
        // disband callback.
        val dialog = CommonTwoButtonDialog(this)
        dialog.setTitle(getString(R.string.common_text_netmesh_restart_match))
        dialog.setMessage(getString(R.string.common_text_dismiss_and_join_team))
        dialog.setLeftBtnStr(getString(R.string.common_text_cancel))
        dialog.setRightBtnStr(getString(R.string.common_text_connect_aircraft_pair))
        dialog.setLeftBtnListener {

        }
        dialog.setRightBtnListener {
            showLoadingDialog()
            NetMeshHandler.cancelCreateNetwork {
                IxtetoLog.i(TAG, "autoEnterSearchDevice")
                autoEnterSearchDevice = TYPE_CREATE
                dismissLoadingDialog()
            }
        }
        dialog.show()

    }

    /**
     * The parameter carries the pending mode, because the caller passes the field itself. The
     * field is reset before launching, so a second DISMISS cannot open the search twice. The
     * coroutine runs in lifecycleScope, so it is cancelled if the activity is destroyed during the
     * 2000 ms delay. The search then opens in create mode only when the mode equals TYPE_CREATE.
     */
    private fun autoShowSearchDevicesActivity(isCreateTeam: Int) {
        IxtetoLog.i(TAG, "showSearchDevicesActivity")
        if(autoEnterSearchDevice == UNKNOW){
            IxtetoLog.e(TAG, "autoEnterSearchDevice is false")
            return
        }
        autoEnterSearchDevice = UNKNOW

        refreshAllView()

        lifecycleScope.launch(Dispatchers.Main) {
            showLoadingDialog()
            delay(2000)
            dismissLoadingDialog()
            showSearchDevicesActivity(isCreateTeam == TYPE_CREATE, NetMeshHandler.isDroneExist())
        }
    }
    
    //解散当前组网，并加入队伍
    private fun cancelAndJoinTeamDialog() {
        // Unlike restart, this shows no loading dialog. Its callback stores TYPE_JOIN and
        // re-enables the add button before DISMISS arrives.
        val dialog = CommonTwoButtonDialog(this)
        dialog.setTitle(getString(R.string.common_text_join_team))
        dialog.setMessage(getString(R.string.common_text_dismiss_and_join_team))
        dialog.setLeftBtnStr(getString(R.string.common_text_cancel))
        dialog.setRightBtnStr(getString(R.string.common_text_connect_aircraft_pair))
        dialog.setLeftBtnListener {

        }
        dialog.setRightBtnListener {
            NetMeshHandler.cancelCreateNetwork {
                autoEnterSearchDevice = TYPE_JOIN
                uiBinding.addOrJoinTeamView.setAddDevicesEnable(true)
            }
        }
        dialog.show()

    }

    /**
     * 撤销和退出队伍
     */
    private fun cancelTeamDialog() {
        // In create mode the callback is empty and autoEnterSearchDevice is left unchanged, so a
        // DISMISS only refreshes without navigating. In join mode the view refreshes after
        // quitNetwork completes.
        val dialog = CommonTwoButtonDialog(this)
        dialog.setMessage(getString(if (type == TYPE_CREATE) R.string.common_text_dismiss_team_tips else R.string.common_text_exit_team))
        dialog.setLeftBtnStr(getString(R.string.common_text_cancel))
        dialog.setRightBtnStr(getString(if (type == TYPE_CREATE) R.string.common_text_dismiss_team else R.string.common_text_leave_team))
        dialog.setLeftBtnListener {

        }
        dialog.setRightBtnListener {
            if (type == TYPE_CREATE) {
                NetMeshHandler.cancelCreateNetwork {}
            } else {
                NetMeshHandler.quitNetwork {
                    refreshAllView()
                }
            }
        }
        dialog.show()
    }

    /**
     * 删除队伍成员
     */
    private fun deleteTeamMemberDialog(deviceId: Int, type: Int) {
        if (deviceId == DeviceUtils.getLocalRemoteDevice().deviceNumber) return
        if (!willDeleteCenterAircraft(deviceId)) {
            val dialog = CommonTwoButtonDialog(this)
            dialog.setMessage(getString(R.string.common_text_delete_team_member))
            dialog.setTitle(getString(R.string.common_text_delete_team_member_title))
            dialog.setLeftBtnStr(getString(R.string.common_text_cancel))
            dialog.setRightBtnStr(getString(R.string.common_text_delete))
            dialog.setLeftBtnListener {

            }
            dialog.setRightBtnListener {
                NetMeshHandler.deleteDevice(deviceId) {
                    IxtetoLog.i(TAG, "deleteDevice $it")
                    // -1 means the delete failed. Any other value removes the device from the
                    // member list.
                    if (it != -1) {
                        uiBinding.member.deleteDevice(deviceId, type)
                        // If the deleted device was the relay drone, the center slot is cleared,
                        // since no other device has been chosen yet.
                        if (NetMeshHandler.relayDrone()?.deviceNumber == deviceId) {
                            //中心节点被删除了，刷新中心节点
                            uiBinding.member.setCenterNode(null)
                        }
                    } else {
                        IxtetoToast.normalToast(this, getString(R.string.common_text_dot_delete_fail))
                    }
                }
            }
            dialog.show()
        } else {
            cancelTeamDialog()
        }
    }

    //如果要删除的是中心飞机，则按照自动退出队伍进行
    private fun willDeleteCenterAircraft(deviceId: Int): Boolean {
        // Scans the SDK's full mesh list. If the id matches more than once, the last match
        // decides, and an unknown id gives false.
        var isCenterDrone = false
        DeviceManager.getMultiDeviceOperator().netMeshManager.getAllMeshDeviceList().forEach {
            if (it.iDeviceID == deviceId) {
                isCenterDrone = it.isMeshCenterDrone
            }
        }
        return isCenterDrone
    }

    /**
     * 编辑名称
     */
    private fun editName(deviceId: Int) {
        val dialog = CommonInputDialog(this)
        dialog.setTitle(getString(R.string.common_text_edit_device_name))
        dialog.setMessageHint(getString(R.string.common_text_enter_device_name))
        dialog.setLeftBtnStr(getString(R.string.common_text_cancel))
        dialog.setRightBtnStr(getString(R.string.common_text_confirm))
        dialog.setRightBtnListener {
            // The text is passed through teamWorkDeviceNameByteLimited before sending, in addition
            // to the 32-character input limit set below.
            updateName(deviceId, teamWorkDeviceNameByteLimited(it))
        }
        dialog.setLeftBtnListener {

        }
        dialog.setTextMaxLength(32)
        dialog.show()
    }

    /**
     * The result callback is empty, so the screen shows the new name only through later list
     * updates.
     */
    private fun updateName(deviceId: Int, newName: String) {
        //更新设备名称
        IxtetoLog.i(TAG, "updateName deviceId:${deviceId}}")
        NetMeshHandler.editDeviceName(deviceId, newName) {
        }
    }

    private fun dismissDialog() {
        // The dialog is built and shown only while the field is null. The instance is kept
        // afterwards, so later calls do nothing.
        if (dismissDialog == null) {
            dismissDialog = CommonSingleButtonDialog(this)
            dismissDialog?.setMessage(getString(R.string.common_text_team_dismissed))
            dismissDialog?.setButtonText(getString(R.string.common_text_confirm))
            dismissDialog?.setAutoDismiss(true)
            dismissDialog?.setOnConfirmListener {
                // Confirming leaves the network, refreshes once the quit completes, and dismisses
                // the dialog.
                NetMeshHandler.quitNetwork {
                    refreshAllView()
                }
                dismissDialog?.dismiss()
            }
            dismissDialog?.show()
        }
    }

    //展示空展示
    private fun showEmptyView() {
        uiBinding.title.title = (getString(R.string.common_text_netmesh_match))
        uiBinding.member.hideDeviceList(true)
    }

    //展示设备列表
    private fun showDeviceView() {
        uiBinding.title.title = (getString(R.string.common_text_my_team))
        uiBinding.member.hideDeviceList(false)
    }

    private fun showLoadingDialog() {
        // Created on first use and reused, so every show/dismiss pair acts on the same instance.
        if (loadingDialog == null) {
            loadingDialog = CommonLoadingDialog(this)
        }
        loadingDialog?.show()
    }

    private fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    /**
     * 组网状态变化：解散后刷新并按需自动进入搜索界面，被移出队伍时提示并刷新
     */
    override fun onDeviceNetworkStatusChanged(status: DeviceNetworkStatusType) {
        IxtetoLog.i(TAG, "deviceNetworkStatusChange:$status")
        // Refreshes first so the disbanded state is on screen, then hands the pending mode
        // (possibly UNKNOW) to the auto-navigation.
        if (status == DeviceNetworkStatusType.DISMISS) {
            refreshAllView()
            autoShowSearchDevicesActivity(autoEnterSearchDevice)
        } else if(status == DeviceNetworkStatusType.OUT_GROUP){
            IxtetoToast.normalToast(this, getString(R.string.common_text_out_team))
            refreshAllView()
        }
    }

}
