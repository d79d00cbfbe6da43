/*
 * A compound button bar for team actions: restart match, add devices, join team, disband team and
 * quit team. Each public show method picks one fixed combination of visible buttons by setting all
 * five toggles, so every call fully replaces the previous state. Clicks go to replaceable lambda
 * properties that the owner assigns, and separate setters change only the enabled state.
 */
package com.ixteto.netmesh.meshDeviceList.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.ixteto.netmesh.databinding.NetmeshLayoutAddDeviceJoinTeamBinding

/**
 *
 * 重新匹配、添加设备、加入/解散/退出队伍的操作按钮视图
 *
 */
class AddOrJoinTeamView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val uiBinding: NetmeshLayoutAddDeviceJoinTeamBinding

    init {
        uiBinding = NetmeshLayoutAddDeviceJoinTeamBinding
            .inflate(LayoutInflater.from(context), this, true);

        // The listeners call through the private click methods, which read the lambda properties
        // when the click happens, so callbacks assigned after construction still take effect.
        uiBinding.restartMatch.setOnClickListener { restartMatchClicked() }
        uiBinding.addDevices.setOnClickListener { addDeviceClicked() }
        uiBinding.joinTeam.setOnClickListener { joinTeamClicked() }
        uiBinding.disbandTeam.setOnClickListener { disbandTeamClicked() }
        uiBinding.quitTeam.setOnClickListener { quitTeamClicked() }
    }

    /**
     * Every preset sets all five toggles, so the result never depends on which preset ran before;
     * for example, showQuitTeam after showDisbandAndAddDevices hides both disband and add devices.
     */
    fun showRestartMatch() {
        showDisbandTeam(false)
        showRestartMatch(true)
        showAddDevice(false)
        showJoinTeam(false)
        showQuitTeam(false)
    }

    fun showDisbandAndAddDevices() {
        showDisbandTeam(true)
        showRestartMatch(false)
        showAddDevice(true)
        showJoinTeam(false)
        showQuitTeam(false)
    }

    fun showRestartMatchAddDeviceAndJoinTeam() {
        showDisbandTeam(false)
        showRestartMatch(true)
        showAddDevice(true)
        showJoinTeam(true)
        showQuitTeam(false)
    }

    fun showAddDeviceAndJoinTeam() {
        showDisbandTeam(false)
        showRestartMatch(false)
        showAddDevice(true)
        showJoinTeam(true)
        showQuitTeam(false)
    }

    fun showQuitTeam() {
        showDisbandTeam(false)
        showRestartMatch(false)
        showAddDevice(false)
        showJoinTeam(false)
        showQuitTeam(true)
    }

    fun showAddDevices() {
        showDisbandTeam(false)
        showRestartMatch(false)
        showAddDevice(true)
        showJoinTeam(false)
        showQuitTeam(false)
    }

    /**
     * Enable setters change only isEnabled and not visibility, so a disabled button stays visible;
     * a hidden button's enabled state is kept and applies once a preset shows it again.
     */
    fun setDisbandTeamEnable(enable: Boolean) {
        uiBinding.disbandTeam.isEnabled = enable
    }

    fun setAddDevicesEnable(enable: Boolean) {
        uiBinding.addDevices.isEnabled = enable
    }

    fun setJoinTeamEnable(enable: Boolean) {
        uiBinding.joinTeam.isEnabled = enable
    }

    fun setRestartMatchEnable(enable: Boolean) {
        uiBinding.restartMatch.isEnabled = enable
    }

    /**
     * Each toggle switches a button and its matching companion view together; GONE, rather than
     * INVISIBLE, collapses the space in the layout.
     */
    private fun showDisbandTeam(show: Boolean) {
        uiBinding.disbandTeamView.visibility = if (show) View.VISIBLE else View.GONE
        uiBinding.disbandTeam.visibility = if (show) View.VISIBLE else View.GONE

    }

    private fun showJoinTeam(show: Boolean) {
        uiBinding.joinTeam.visibility = if (show) View.VISIBLE else View.GONE
        uiBinding.joinTeamView.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun showRestartMatch(show: Boolean) {
        uiBinding.restartMatch.visibility = if (show) View.VISIBLE else View.GONE
        uiBinding.restartMatchView.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun showAddDevice(show: Boolean) {
        uiBinding.addDevices.visibility = if (show) View.VISIBLE else View.GONE
        uiBinding.addDevicesView.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun showQuitTeam(show: Boolean) {
        uiBinding.quitTeam.visibility = if (show) View.VISIBLE else View.GONE
        uiBinding.quitTeamView.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * The five callbacks default to empty lambdas, so a click before the owner assigns one does
     * nothing instead of failing.
     */
    var restartMatch:() -> Unit = {

    }
    var addDevices:() -> Unit = {

    }
    var joinTeam:() -> Unit = {

    }
    var disbandTeam:() -> Unit = {

    }
    var quitTeam:() -> Unit = {

    }

    private fun restartMatchClicked() {
        restartMatch()
    }

    private fun addDeviceClicked() {
        addDevices()
    }

    private fun joinTeamClicked() {
        joinTeam()
    }

    private fun disbandTeamClicked() {
        disbandTeam()
    }

    private fun quitTeamClicked() {
        quitTeam()
    }
}
