/*
 * Shows a bubble-style dialog beside an anchor view, with a two-column grid of thrower channels,
 * and sends throw commands for one channel or for all valid channels not yet thrown. getStatusList
 * turns the bean into the adapter's list, and getChannelIndex maps grid positions back to full
 * channel indices, so the two must filter channels the same way. A click builds a flag list as
 * long as currentChannelState, may ask for confirmation through ThrowerCheckDialog, and passes the
 * list to throwerItems, which reports it to the thrower payload. updateJettisionGearStatusBean
 * refreshes the grid and the stored bean when isDataChanged finds a change, and show displays the
 * dialog.
 */
package com.ixteto.codec.extra.view

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager

import com.ixteto.common.manager.IxtetoStorageManager
import com.ixteto.drone.sdk.vmodelx.manager.PayloadManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.PayloadKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.ext.create
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.ext.report
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.catapult.ThrowActionMessageBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.catapult.ThrowerMessageBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.enums.PayloadType
import com.ixteto.log.IxtetoLog
import com.ixteto.splitscreen.R
import com.ixteto.splitscreen.databinding.MissionLayoutThrowerControlBinding
import com.ixteto.ui.bubblelayout.ArrowDirection
import com.ixteto.utils.ButtonClickCtrlUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.Locale
import kotlin.math.sqrt

class ThrowerControlPopupWindowNew(
    var context: AppCompatActivity,
    mJettisionGearStatusBean: ThrowerMessageBean?,
    var commonCallbacks: ThrowerControlCallBack
) {

    /**
     * The click handlers read this field when clicked, so they act on the latest accepted bean
     * rather than the constructor's. It is replaced only after the adapter update succeeds; if
     * updateListData throws, the old bean is kept.
     */
    var jettisionGearStatusBean: ThrowerMessageBean? = mJettisionGearStatusBean

    lateinit var binding: MissionLayoutThrowerControlBinding
    lateinit var throwerItemAdapter: ThrowerItemAdapter

    var throwerDialog: ThrowerCheckDialog? = null

    lateinit var dialog: Dialog

    /**
     * Counts of true flags last seen by isDataChanged; both start at 0 and are written only there.
     */
    var cacheThrownCount: Int = 0
    var cacheValidCount: Int = 0

    init {
        binding = MissionLayoutThrowerControlBinding.inflate(LayoutInflater.from(context))
        binding.rvThrower.layoutManager = GridLayoutManager(context, 2)
        binding.rvThrower.setHasFixedSize(true)
        throwerItemAdapter =
            ThrowerItemAdapter(getStatusList(jettisionGearStatusBean), jettisionGearStatusBean?.type)
        binding.rvThrower.adapter = throwerItemAdapter
        // Created once here; show sets its content and position on every call.
        dialog = Dialog(context, R.style.common_dialog_progress)
        throwerItemAdapter.setOnItemClickListener { _, _, position ->
            if (ButtonClickCtrlUtil.isFastDoubleClick()) {
                return@setOnItemClickListener
            }
            try {

                // The adapter position is mapped to its index in the full channel list.
                val channelIndex = getChannelIndex(jettisionGearStatusBean, position)
                val currentChannelStates = jettisionGearStatusBean?.currentChannelState?.toMutableList()
                // 声明一个新的集合，它的规格与currentChannelStates相同
                val actionEnums = mutableListOf<Boolean>()
                // actionEnums gets one flag per entry of currentChannelState, and only the clicked
                // channel can be true. Example: channelValidState [true,false,true] and
                // currentChannelState [false,false,false]; position 1 maps to channel 2, so
                // actionEnums becomes [false,false,true].
                if (!currentChannelStates.isNullOrEmpty()) {
                    currentChannelStates.let { itemStatus ->
                        // 把actionEnums创建为与currentChannelStates规格相同的集合
                        for (i in itemStatus.indices) {
                            actionEnums.add(false)
                        }

                        // 把用户想要点击的集合还原成true
                        if (!itemStatus[channelIndex]) {
                            actionEnums[channelIndex] = true
                        }
                    }
                    // An already thrown channel is not thrown again
                    if (currentChannelStates[channelIndex]) {
                        return@setOnItemClickListener
                    }
                }
                // The confirmation is skipped only when the stored flag KEY_THROWER_NOT_HINT is
                // true. Otherwise only the confirm button sends the command, and cancel does
                // nothing.
                if (!IxtetoStorageManager.getPlainStorage().getBooleanValue(
                        "KEY_THROWER_NOT_HINT",
                        false
                    )
                ) {
                    val checkDialog = ThrowerCheckDialog(context)
                    checkDialog.setMessage(context.getString(R.string.common_text_thrower_confirm_hint))
                    checkDialog.setTitle(context.getString(R.string.common_text_thrower_confirm))
                    checkDialog.setLeftBtnStr(context.getString(R.string.common_text_cancel))
                    checkDialog.setRightBtnStr(context.getString(R.string.common_text_confirm))
                    checkDialog.setAutoDismiss(true)
                    checkDialog.setLeftBtnListener {
                    }
                    checkDialog.setRightBtnListener {
                        throwerItems(actionEnums)
                    }
                    checkDialog.show()
                } else {
                    throwerItems(actionEnums)

                }

            } catch (e: Exception) {
                // Errors from building or sending are only logged. An index outside the flag
                // lists, such as -1 from getChannelIndex, is one case, and then no command is
                // sent.
                IxtetoLog.i("ThrowerTag", "exception:" + e.message)
            }

        }
        binding.bntThrowerAll.setOnClickListener {
            if (ButtonClickCtrlUtil.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // Nothing is sent unless both currentChannelState and channelValidState exist and are
            // non-empty.
            jettisionGearStatusBean?.currentChannelState?.let { currentChannelStates ->
                // 声明一个新的集合，它的规格与currentChannelStates相同
                val actionEnums = mutableListOf<Boolean>()
                val validStatus = jettisionGearStatusBean?.channelValidState
                val payLoadInfo = jettisionGearStatusBean?.type
                // 检查currentChannelStates是否存在
                if (currentChannelStates.isNotEmpty()) {
                    // 检查validStatus是否存在
                    if (validStatus?.isNotEmpty() == true) {
                        // A channel without a flag in channelValidState counts as invalid.
                        for (i in currentChannelStates.indices) {
                            // Example: valid [true,true,false] and current [true,false,false] give
                            // [false,true,false]. If channelValidState is shorter than
                            // currentChannelState, getOrElse marks the extra channels false.
                            if (validStatus != null) {
                                // Only a valid channel that is not yet thrown is marked.
                                if (validStatus.getOrElse(i) { false }) {
                                    if (!currentChannelStates[i]) {
                                        actionEnums.add(true)
                                    } else {
                                        actionEnums.add(false)
                                    }
                                } else {
                                    actionEnums.add(false)
                                }
                            }
                        }
                        // Uses the same confirmation rule as a single-channel click.
                        if (!IxtetoStorageManager.getPlainStorage().getBooleanValue(
                                "KEY_THROWER_NOT_HINT",
                                false
                            )
                        ) {
                            val checkDialog = ThrowerCheckDialog(context)
                            checkDialog.setMessage(context.getString(R.string.common_text_thrower_confirm_hint))
                            checkDialog.setTitle(context.getString(R.string.common_text_thrower_confirm))
                            checkDialog.setLeftBtnStr(context.getString(R.string.common_text_cancel))
                            checkDialog.setRightBtnStr(context.getString(R.string.common_text_confirm))
                            checkDialog.setAutoDismiss(true)
                            checkDialog.setLeftBtnListener {
                            }
                            checkDialog.setRightBtnListener {
                                throwerItems(actionEnums)
                            }
                            checkDialog.show()
                        } else {
                            throwerItems(actionEnums)
                        }
                    }
                }
            }
        }
    }

    /**
     * Keeps, in channel order, the thrown flag of each channel that is valid and whose index lies
     * inside currentChannelState. Example: valid [true,false,true] and current [false,false,true]
     * give [false,true]. A null bean or a null validity list gives an empty list.
     */
    private fun getStatusList(jettision: ThrowerMessageBean?): MutableList<Boolean> {
        val statusList = mutableListOf<Boolean>()
        if (jettision != null) {
            val currentChannelState = jettision.currentChannelState
            val size = currentChannelState?.size ?: 0
            jettision.channelValidState?.let { validStatus ->
                for (i in validStatus.indices) {
                    if (validStatus[i] && i < size) {
                        jettision.currentChannelState?.let { itemStatus ->
                            statusList.add(itemStatus[i])
                        }
                    }
                }
            }
        }

        return statusList
    }

    /**
     * Walks the same valid, in-range channels as getStatusList and returns the channel index of
     * the position-th one. With the example above, position 1 gives 2. Returns -1 when the
     * position is past the last kept channel.
     */
    private fun getChannelIndex(jettision: ThrowerMessageBean?, position: Int): Int {
        val size = jettision?.currentChannelState?.size ?: 0
        var count = 0
        jettision?.channelValidState?.let { validStatus ->
            for (i in validStatus.indices) {
                if (validStatus[i] && i < size) {
                    if (count == position) {
                        return i
                    }
                    count++
                }
            }
        }
        return -1
    }

    /**
     * The thrower payload's payloadId is the destination node, or 0 when no thrower payload info
     * exists. throwerSuccess is called as soon as report returns, in the same call, not from any
     * result of the send.
     */
    private fun throwerItems(actionEnums: MutableList<Boolean>) {
        val payLoadInfo = PayloadManager.getPayloadManager().getPayLoadInfo(PayloadType.PAYLOAD_THROWER)

        val destNodeId = payLoadInfo?.payloadId ?: 0
        val throwActionMessageBean = ThrowActionMessageBean(actionEnums)
        IxtetoLog.i("jsmith", "onSuccess throwerItems->:$throwActionMessageBean" + "destNodeId is $destNodeId")

        PayloadKey.KeyThrowAction.setDestNodeId(destNodeId).create().report(throwActionMessageBean)
        IxtetoLog.i(
            "ThrowerControlPopupWindowNew",
            "onSuccess throwerItems->:$throwActionMessageBean"+ "destNodeId is $destNodeId"
        )
        commonCallbacks.throwerSuccess()
    }

    /**
     * The bean is checked for changes before the grid is touched. The time text is recomputed on
     * every call, whether or not anything changed.
     */
    fun updateJettisionGearStatusBean(statusBean: ThrowerMessageBean, relativeHeight: Double) {
        val isChanged = isDataChanged(statusBean)
        if (isChanged) {
            IxtetoLog.i("ThrowerTag", "updateJettisionGearStatusBean -> isChanged=$isChanged")
            try {
                throwerItemAdapter.updateListData(getStatusList(statusBean), statusBean.type)
                jettisionGearStatusBean = statusBean
            } catch (e: Exception) {
                IxtetoLog.e("ThrowerTag", "updateJettisionGearStatusBean -> e: ${e.message}")
            }
        }
        binding.tvTimes.text = getRelativeTimes(relativeHeight)
    }

    /**
     * The flag lists are compared with the stored bean, then the counts of true flags. A null
     * count always counts as a change and resets the cache to 0.
     */
    private fun isDataChanged(statusBean: ThrowerMessageBean):Boolean{
        if (null == jettisionGearStatusBean){return true}
        // toList makes both comparisons by element values. A true result here returns before the
        // cached counts are touched.
        if (statusBean.currentChannelState?.toList() != jettisionGearStatusBean?.currentChannelState?.toList() ||
            statusBean.channelValidState?.toList() != jettisionGearStatusBean?.channelValidState?.toList()
        ) {
            return true
        }
        // Example: a bean equal to the stored one, with 2 thrown and 4 valid channels, while both
        // caches are 0. The first call returns true here and sets the thrown cache to 2. The
        // second returns true at the valid count and sets that cache to 4. The third returns
        // false.
        val currentThrownCount = statusBean.currentChannelState?.count { it }
        if (currentThrownCount == null || cacheThrownCount != currentThrownCount){
            cacheThrownCount = currentThrownCount ?: 0
            return true
        }

        val currentValidCount = statusBean.channelValidState?.count { it }
        if (currentValidCount == null || cacheValidCount != currentValidCount){
            cacheValidCount = currentValidCount ?: 0
            return true
        }
        return false
    }

    private fun getRelativeTimes(relativeHeight: Double): String {
        // Treats relativeHeight as a drop height and computes the free-fall time sqrt(2h/9.8).
        // Scaling by 10, truncating to Long and dividing by 10 leaves whole seconds. Example: h =
        // 4900 gives sqrt(1000) ≈ 31.6, then 316 / 10 = 31. A negative height makes sqrt NaN,
        // which toLong turns into 0.
        val ms = (10 * sqrt((2 * relativeHeight) / 9.8)).toLong() / 10
        // The first field is whole minutes within the hour and the second the remaining seconds,
        // both zero-padded; 75 seconds gives 01:15. Locale.ENGLISH keeps the digits ASCII on any
        // device locale.
        val hour = ms % 3600 / 60
        val min = ms % 60
        val strHour = String.format(Locale.ENGLISH, "%02d:", hour)
        val strMin = String.format(Locale.ENGLISH, "%02d", min)

        return strHour + strMin
    }

    /**
     * Each item is one channel's thrown flag. modelId is only stored and logged.
     */
    class ThrowerItemAdapter(statusList: MutableList<Boolean>, private var modelId: String?) :
        BaseQuickAdapter<Boolean, BaseViewHolder>(R.layout.mission_item_thrower_layout, statusList) {

        fun updateListData(statusList: MutableList<Boolean>, modelId: String?) {
            IxtetoLog.i("ThrowerTag", "updateListData -> mItem=$statusList")
            IxtetoLog.i("ThrowerTag", "updateListData -> modelId=$modelId")
            // The list is replaced in place through data, and then the whole grid is redrawn.
            data.clear()

            this.modelId = modelId
            data.addAll(statusList)
            notifyDataSetChanged()
        }



        override fun convert(helper: BaseViewHolder, item: Boolean) {
            IxtetoLog.i(
                "ThrowerTag",
                "convert -> position=${helper.layoutPosition} item=$item modelId=$modelId"
            )
            // The image is selected exactly when the channel's flag is true, that is, when it is
            // thrown.
            helper.itemView.findViewById<ImageView>(R.id.im_thrower_statue)?.isSelected =
                item
        }
    }


    /**
     * In this class throwerItems calls throwerSuccess after every report.
     */
    interface ThrowerControlCallBack {
        fun throwerSuccess()
        fun throwerFailed()
    }

    /**
     * LEFT|TOP gravity makes x and y absolute offsets from the screen's top-left, and the popup's
     * top is aligned with the anchor's top. If the anchor's left edge lies left of the 500dp
     * dimension, the popup goes to its right with a 10dp gap and a left arrow. Otherwise it goes
     * to its left, offset by the content's width, with a right arrow.
     */
    fun show(view: View) {
        val intArray = IntArray(2)

        view.getLocationOnScreen(intArray)

        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(binding.root)
        val window = dialog.window
        val wlp: WindowManager.LayoutParams? = window?.attributes

        if (intArray[0] < context.resources.getDimensionPixelSize(R.dimen.common_500dp)) {
            wlp?.gravity = Gravity.LEFT or Gravity.TOP
            wlp?.x = intArray[0] + view.width + context.resources.getDimensionPixelSize(R.dimen.common_10dp)
            wlp?.y = intArray[1]
            binding.bubbleLayout.setArrowDirection(ArrowDirection.LEFT)

        } else {
            wlp?.gravity = Gravity.LEFT or Gravity.TOP
            wlp?.x = intArray[0] - binding.root.width - context.resources.getDimensionPixelSize(R.dimen.common_10dp)
            wlp?.y = intArray[1]
            binding.bubbleLayout.setArrowDirection(ArrowDirection.RIGHT)
        }
        wlp?.alpha = 1.0f
        window?.attributes = wlp
        dialog.show()
    }
}
