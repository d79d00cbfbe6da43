/*
 * Shows a bubble-styled dialog that lists a drone's jettison-gear slots in a two-column grid and
 * sends drop commands through the drone key manager. The constructor builds the grid from the
 * status bean, keeping only slots flagged VALID. Single-slot clicks and the throw-all button each
 * build one action per status entry, then ask for confirmation unless the stored
 * KEY_THROWER_NOT_HINT flag is true. updateJettisionGearStatusBean swaps in a new bean and
 * refreshes the grid only when the thrown or valid counts change, but it refreshes the fall-time
 * label on every call. show places the dialog beside an anchor view, and each command's result
 * goes to the ThrowerControlCallBack.
 */
package com.ixteto.codec.extra.view

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager

import com.ixteto.common.manager.IxtetoStorageManager
import com.ixteto.common.utils.DeviceUtils
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.AccessoriesProxyKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.bean.JettisionGearControlBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.bean.JettisionGearStatusBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.enums.ThrowingGearActionEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.enums.ThrowingGearStatusEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.enums.ThrowingGearValidEnum
import com.ixteto.log.IxtetoLog
import com.ixteto.splitscreen.R
import com.ixteto.splitscreen.databinding.MissionLayoutThrowerControlBinding
import com.ixteto.ui.bubblelayout.ArrowDirection
import com.ixteto.utils.ButtonClickCtrlUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.Locale

import kotlin.math.sqrt

/**
 * The bean may be null. The grid then starts empty, throw-all does nothing, and a slot click sends
 * an empty action list with module ID 0.
 */
class ThrowerControlPopupWindow(
    context: AppCompatActivity,
    mJettisionGearStatusBean: JettisionGearStatusBean?,
    var commonCallbacks: ThrowerControlCallBack
) {
    var context: AppCompatActivity = context
    var dialog: Dialog
    var binding: MissionLayoutThrowerControlBinding =
        MissionLayoutThrowerControlBinding.inflate(LayoutInflater.from(context))
    var throwerItemAdapter: ThrowerItemAdapter

    /**
     * Latest status bean, read at click time by both handlers and again by throwerItems at send
     * time. A bean swapped in while the confirm dialog is open therefore supplies the module ID
     * for that command.
     */
    var jettisionGearStatusBean = mJettisionGearStatusBean
    var throwerDialog: ThrowerCheckDialog? = null
    /**
     * These cache the counts of HAVE_BEEN_THROWN and VALID entries seen by isDataChanged. Both
     * start at 0, so the first update is compared against 0 rather than against the constructor's
     * bean.
     */
    var cacheThrownCount = 0
    var cacheValidCount = 0

    init {
        binding.rvThrower.layoutManager = GridLayoutManager(context, 2)
        binding.rvThrower.setHasFixedSize(true)
        // When there is no bean, module ID 17 (0x11) is used; the adapter only writes this ID to
        // the log.
        throwerItemAdapter = ThrowerItemAdapter(
            getStatusList(jettisionGearStatusBean),
            jettisionGearStatusBean?.moduleID ?: 17
        )
        binding.rvThrower.adapter = throwerItemAdapter
        dialog = Dialog(context, R.style.common_dialog_progress)
        // Grid positions count only valid slots, so getSlotIndex maps the clicked position back to
        // an index in the full status list.
        throwerItemAdapter.setOnItemClickListener { _, _, position ->
            if (ButtonClickCtrlUtil.isFastDoubleClick()) {
                return@setOnItemClickListener
            }
            try {
                val mItems = jettisionGearStatusBean?.status?.toMutableList()
                val slot = getSlotIndex(jettisionGearStatusBean, position)
                val actionEnums: MutableList<ThrowingGearActionEnum> = ArrayList()
                val moduleID = jettisionGearStatusBean?.moduleID ?: 1
                // The action list has one entry per status entry, each action 0, and only the
                // clicked slot can get action 1. An out-of-range slot leaves the list empty.
                if (!mItems.isNullOrEmpty() && slot >= 0 && mItems.size > slot) {
                    //已投放状态点击投放不动作
                    if (mItems[slot] == ThrowingGearStatusEnum.HAVE_BEEN_THROWN) return@setOnItemClickListener
                    // Only the local copy of the clicked slot is replaced with findEnum(0), and
                    // this happens before the value test below. That test therefore reads this
                    // enum, not the reported status, and the bean itself is not changed.
                    mItems[slot] = ThrowingGearStatusEnum.findEnum(0)
                    for (i in mItems.indices) {
                        actionEnums.add(ThrowingGearActionEnum.findEnum(0))
                    }
                    if (mItems[slot].value == 0 || moduleID >= 0x11) {
                        actionEnums[slot] = ThrowingGearActionEnum.findEnum(1)
                    }
                }
                // The action list is captured at click time. When the prompt is shown, nothing is
                // sent unless confirm is pressed, and cancel does nothing.
                if (!IxtetoStorageManager.getPlainStorage()
                        .getBooleanValue("KEY_THROWER_NOT_HINT", false)
                ) {
                    throwerDialog = ThrowerCheckDialog(context).apply {
                        setMessage(context.getString(R.string.common_text_thrower_confirm_hint))
                        setTitle(context.getString(R.string.common_text_thrower_confirm))
                        setLeftBtnStr(context.getString(R.string.common_text_cancel))
                        setRightBtnStr(context.getString(R.string.common_text_confirm))
                        setAutoDismiss(true)
                        setLeftBtnListener {

                        }
                        setRightBtnListener {
                            throwerItems(actionEnums)
                        }
                    }
                    throwerDialog?.show()
                } else {
                    throwerItems(actionEnums)
                }
            } catch (e: Exception) {
                // Any exception while building or prompting is only logged, and no command is
                // sent.
                IxtetoLog.i("ThrowerTag", "exception:" + e.message)
            }
        }
        // With module ID 0x11 or above, a slot whose valid flag has value 1 gets action 1;
        // otherwise a slot gets action 1 only if its status value is 0. Example: module 0x11,
        // flags [1,0], statuses [1,0] gives actions [1,1], because slot 1 falls back to the status
        // test.
        binding.bntThrowerAll.setOnClickListener {
            if (ButtonClickCtrlUtil.isFastDoubleClick()) {
                return@setOnClickListener
            }
            val mItems = jettisionGearStatusBean?.status?.toMutableList()
            val validFlag = jettisionGearStatusBean?.validFlag?.toMutableList()
            val actionEnums: MutableList<ThrowingGearActionEnum> = ArrayList()
            val moduleID = jettisionGearStatusBean?.moduleID ?: 1
            if (!mItems.isNullOrEmpty()) {
                if (!validFlag.isNullOrEmpty()) {
                    mItems.indices.forEach {
                        if (moduleID >= 0x11 && validFlag[it].value == 1) {
                            actionEnums.add(ThrowingGearActionEnum.findEnum(1))
                        } else if (mItems[it].value == 0) {
                            actionEnums.add(ThrowingGearActionEnum.findEnum(1))
                        } else {
                            actionEnums.add(ThrowingGearActionEnum.findEnum(0))
                        }
                    }
                } else {
                    // A missing or empty valid-flag list stops here, with no prompt and no
                    // command.
                    return@setOnClickListener
                }
                if (!IxtetoStorageManager.getPlainStorage()
                        .getBooleanValue("KEY_THROWER_NOT_HINT", false)
                ) {
                    throwerDialog = ThrowerCheckDialog(context).apply {
                        setMessage(context.getString(R.string.common_text_thrower_confirm_hint))
                        setTitle(context.getString(R.string.common_text_thrower_confirm))
                        setLeftBtnStr(context.getString(R.string.common_text_cancel))
                        setRightBtnStr(context.getString(R.string.common_text_confirm))
                        setAutoDismiss(true)
                        setLeftBtnListener {

                        }
                        setRightBtnListener {
                            throwerItems(actionEnums)
                        }
                    }
                    throwerDialog?.show()
                } else {
                    throwerItems(actionEnums)
                }
            }
        }
    }

    /**
     * Returns, in order, the status entries whose index is flagged VALID and lies inside the
     * status list. Example: flags [VALID, INVALID, VALID] with three statuses gives entries 0 and
     * 2. A null bean or null flags give an empty list.
     */
    private fun getStatusList(jettison: JettisionGearStatusBean?): MutableList<ThrowingGearStatusEnum> {
        val mList = mutableListOf<ThrowingGearStatusEnum>()
        if (jettison != null) {
            val statusSize = jettison.status?.size ?: 0
            jettison.validFlag?.let {
                for (i in it.indices) {
                    //校验可用
                    if (it[i] == ThrowingGearValidEnum.VALID && i < statusSize) {
                        jettison.status?.let { mItems -> mList.add(mItems[i]) }
                    }
                }
            }
        }
        return mList
    }

    /**
     * Applies the same filter as getStatusList and returns the position-th index that passes it.
     * With the example above, position 1 gives slot 2. It returns -1 when the bean or flags are
     * null or when the position is past the last valid slot, so both methods must keep the same
     * test.
     */
    private fun getSlotIndex(jettison: JettisionGearStatusBean?, position: Int): Int {
        val statusSize = jettison?.status?.size ?: 0
        val flags = jettison?.validFlag ?: return -1
        return flags.indices.filter { flags[it] == ThrowingGearValidEnum.VALID && it < statusSize }
            .getOrElse(position) { -1 }
    }

    /**
     * Before the dialog is laid out the root's width is 0, so the root is measured unconstrained
     * to get its natural width for placing it left of the anchor.
     */
    private fun getRootWidth(): Int {
        if (binding.root.width > 0) return binding.root.width
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        binding.root.measure(spec, spec)
        return binding.root.measuredWidth
    }

    /**
     * Sends one control action carrying the current module ID, or 0 when there is no bean. If
     * singleControlDrone() or its keyManager is null, nothing is sent and neither callback method
     * runs.
     */
    private fun throwerItems(actionEnums: MutableList<ThrowingGearActionEnum>) {
        val key = KeyTools.createKey(AccessoriesProxyKey.keyJettisionGearControl)
        val result = JettisionGearControlBean()
        result.moduleID = jettisionGearStatusBean?.moduleID ?: 0
        result.action.clear()
        result.action.addAll(actionEnums)
        IxtetoLog.i("ThrowerTag", "throwerItems moduleID:${result.moduleID} actionEnums->:$actionEnums")
        DeviceUtils.singleControlDrone()?.keyManager?.performAction(
            key,
            result,
            object :
                CommonCallbacks.CompletionCallbackWithParam<Void> {
                override fun onSuccess(t: Void?) {
                    IxtetoLog.i("ThrowerTag", "onSuccess throwerItems->:$result")
                    commonCallbacks.throwerSuccess()
                }

                override fun onFailure(error: IIxtetoCode, msg: String?) {
                    IxtetoLog.i("ThrowerTag", "onFailure msg->:$result")
                    commonCallbacks.throwerFailed()
                }
            })
    }

    /**
     * The bean is replaced only when isDataChanged reports a change. If refreshing the adapter
     * throws, the previous bean stays in place.
     */
    fun updateJettisionGearStatusBean(statusBean: JettisionGearStatusBean, relativeHeight: Double) {
        val isChanged = isDataChanged(statusBean)
        if (isChanged) {
            IxtetoLog.i("ThrowerTag", "updateJettisionGearStatusBean -> isChanged=$isChanged")
            try {
                throwerItemAdapter.updateListData(getStatusList(statusBean), statusBean.moduleID)
                jettisionGearStatusBean = statusBean
            } catch (e: Exception) {
                IxtetoLog.e("ThrowerTag", "updateJettisionGearStatusBean -> e: ${e.message}")
            }
        }
        binding.tvTimes.text = getRelativeTimes(relativeHeight)
    }

    /**
     * Reports a change when no bean is held yet, when either list is null, or when the count of
     * thrown or valid entries differs from its cache. Only the count being compared is updated
     * before returning, and a thrown slot moving to another slot at the same count reads as
     * unchanged.
     */
    private fun isDataChanged(statusBean: JettisionGearStatusBean): Boolean {
        if (jettisionGearStatusBean == null) return true
        //比较已投放数据是否变化
        val statusCount =
            statusBean.status?.count { it == ThrowingGearStatusEnum.HAVE_BEEN_THROWN }
        if (statusCount == null || cacheThrownCount != statusCount) {
            cacheThrownCount = statusCount ?: 0
            return true
        }
        //比较校验数据是否变化
        val validCount =
            statusBean.validFlag?.count { it == ThrowingGearValidEnum.VALID }
        if (validCount == null || cacheValidCount != validCount) {
            cacheValidCount = validCount ?: 0
            return true
        }
        return false
    }

    /**
     * Free-fall time sqrt(2h/9.8), truncated to whole seconds and shown as mm:ss. Example: h = 100
     * gives about 4.52 s, then 45 / 10 = 4, shown as 00:04. A negative height yields NaN, which
     * converts to 0 and shows 00:00.
     */
    private fun getRelativeTimes(relativeHeight: Double): String {
        //自由落体时间 t = sqrt(2h/g)
        val mTime = sqrt(2 * relativeHeight / 9.8)
        val mSecond = (mTime * 10).toLong() / 10
        val mMinute = (mSecond % 3600) / 60
        val mSecondPart = (mSecond % 60)
        return String.format(Locale.ENGLISH, "%02d:", mMinute) + String.format("%02d", mSecondPart)
    }

    /**
     * Pins the dialog's top-left corner at the anchor's top edge. If the anchor's x is under
     * common_500dp, the dialog goes to the anchor's right with a left-pointing arrow. Otherwise it
     * goes to the left, offset by the root's width plus common_10dp, with a right-pointing arrow.
     */
    fun show(view: View) {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        dialog.setCanceledOnTouchOutside(true)
        // The same binding root is set as content on every show.
        dialog.setContentView(binding.root)
        val window = dialog.window
        val windowManagerParams = window?.attributes
        if (location[0] < context.resources.getDimensionPixelSize(R.dimen.common_500dp)) {
            windowManagerParams?.gravity = Gravity.TOP or Gravity.LEFT;
            windowManagerParams?.x =
                location[0] + view.width + context.resources.getDimensionPixelSize(R.dimen.common_10dp); //x坐标位置
            windowManagerParams?.y = location[1]; //y坐标位置
            binding.bubbleLayout.setArrowDirection(ArrowDirection.LEFT)
        } else {
            windowManagerParams?.gravity = Gravity.TOP or Gravity.LEFT;
            windowManagerParams?.x =
                location[0] - getRootWidth() - context.resources.getDimensionPixelSize(R.dimen.common_10dp); //x坐标位置
            windowManagerParams?.y = location[1]; //y坐标位
            binding.bubbleLayout.setArrowDirection(ArrowDirection.RIGHT)
        }
        windowManagerParams?.alpha = 1.0f
        window?.attributes = windowManagerParams

        dialog.show()
    }

    /**
     * Holds the filtered status list, so a grid position equals an index in that list, which
     * getSlotIndex relies on.
     */
    class ThrowerItemAdapter(statusList: MutableList<ThrowingGearStatusEnum>, modelId: Int) :
        BaseQuickAdapter<ThrowingGearStatusEnum, BaseViewHolder>(
            R.layout.mission_item_thrower_layout,
            statusList
        ) {
        private var modelId = modelId

        /**
         * Clears and refills the adapter's own data list, then redraws every item.
         */
        fun updateListData(statusList: MutableList<ThrowingGearStatusEnum>, modelId: Int) {
            IxtetoLog.i("ThrowerTag", "updateListData -> mItem=$statusList")
            IxtetoLog.i("ThrowerTag", "updateListData -> modelId=$modelId")
            data.clear()
            this.modelId = modelId
            data.addAll(statusList)
            notifyDataSetChanged()
        }

        /**
         * The status image is selected only for HAVE_BEEN_THROWN entries.
         */
        override fun convert(helper: BaseViewHolder, item: ThrowingGearStatusEnum) {
            val position = helper.layoutPosition
            IxtetoLog.i("ThrowerTag", "convert -> position=$position item=$item modelId=$modelId")
            val imgStatus = helper.itemView.findViewById<ImageView>(R.id.im_thrower_statue)
            imgStatus?.isSelected = item == ThrowingGearStatusEnum.HAVE_BEEN_THROWN
        }
    }

    /**
     * For each command that reaches the key manager, exactly one of these methods is called.
     */
    interface ThrowerControlCallBack {
        fun throwerSuccess()
        fun throwerFailed()
    }
}
