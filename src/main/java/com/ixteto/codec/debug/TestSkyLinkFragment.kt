/*
 * Shows a debug screen of video-link and player statistics for the first connected drone, with a
 * switch for the visible-light video cache and text views for obstacle-radar distances.
 * onCreateView builds the label/value rows in initData, binds them to two SkyLinkAdapter lists in
 * setAdapter, then registers device listeners in initListener. A main-looper handler polls
 * mIxtetoPlayer on three self-reposting chains and writes fixed rows of dataList, and key
 * listeners and drone connect events write other rows. fixedFrequencyRefresh redraws the radar
 * texts, and onDestroy stops the polling and removes the drone listener.
 */
package com.ixteto.codec.debug

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.ixteto.common.base.BaseAircraftFragment
import com.ixteto.common.sdk.responsity.VersionRepository
import com.ixteto.common.utils.DeviceUtils
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.vmodelx.device.IIxtetoDroneListener
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.AirLinkKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.CameraKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.bean.AirLinkSignalStrengthBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.enums.AirLinkBandModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraTransferInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.VideoResolutionBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.vision.bean.VisionRadarInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.vision.enums.VisionSensorPositionEnum
import com.ixteto.log.IxtetoLog
import com.ixteto.player.VideoType
import com.ixteto.player.player.IxtetoPlayerManager
import com.ixteto.player.player.autelplayer.IxtetoPlayer
import com.ixteto.player.player.render.SurfaceRenderView
import com.ixteto.splitscreen.databinding.MissionItemSkyLinkBinding
import com.ixteto.splitscreen.databinding.MissionTestFragmentSkyLinkBinding

/**
 * 图传信息
 */
@SuppressLint("SetTextI18n")
class TestSkyLinkFragment : BaseAircraftFragment(), IIxtetoDroneListener {

    companion object {
        private const val TAG = "TestSkyLinkFragment"
    }

    /**
     * Assigned only in onCreateView, so every method that touches a view must run after the view
     * is created.
     */
    private lateinit var binding: MissionTestFragmentSkyLinkBinding
    /**
     * The adapter is given this same list reference, so writing a row's value and then notifying
     * the adapter is enough to refresh the screen.
     */
    private val dataList: MutableList<ItemBean> = ArrayList()
    /**
     * Holds eight rows that are filled only by the camera transfer notification listener
     * registered in initData.
     */
    private val cameraDataList: MutableList<ItemBean> = ArrayList()
    private lateinit var adapter: SkyLinkAdapter
    private lateinit var cameraAdapter: SkyLinkAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates from the fragment's own layoutInflater without a parent; the inflater and
        // container parameters are not used.
        binding = MissionTestFragmentSkyLinkBinding.inflate(layoutInflater)
        initVideo()
        initData()
        setAdapter()
        initListener()
        return binding.root
    }

    /**
     * Every stats getter reads this on each poll, so assigning a player at any time makes the next
     * poll pick it up.
     */
    var mIxtetoPlayer: IxtetoPlayer? = null

    /**
     * Mirrors whether the visible-light video cache is open; it is seeded from the player manager
     * and then flipped locally on each switch change.
     */
    private var isOpenFindDrone = false

    private fun initData() {
        val labels = arrayOf(
            "频段",
            "图传重连时长",
            "图传干扰信号强度",
            "图传真实信号强度",
            "对频时长",
            "实时解码帧率",
            "实时渲染帧率",
            "实时接收帧率",
            "实时接收码率",
            "一分钟关键数",
            "一分钟关键帧请求数",
            "实时丢包数",
            "乱序包数",
            "视频宽度",
            "视频高度",
            "间隔超70ms接收帧数",
            "间隔超40ms解码帧数",
            "间隔超40ms渲染次数",
            "间隔超60ms渲染次数",
            "轻微卡顿",
            "中度卡顿",
            "严重卡顿",
            "可用内存",
            "cpu使用情况信息"
        )

        // Rows are written by fixed index everywhere below (0 is the band mode, 1 the reconnect
        // time, 4 the pairing time, 5 to 21 the player stats), so reordering or inserting labels
        // in labels shifts every writer and the red highlight at row 15.
        for (i in labels.indices) {
            val label: String = labels[i]
            val bean = ItemBean(label, "")
            dataList.add(bean)
        }
        // DeviceManager holds these as milliseconds and they are shown as seconds, e.g. 2500
        // becomes "2.5s".
        dataList[1].value = "${DeviceManager.mDisconnectTimeInterval / 1000f}s" //图传重连时长
        dataList[4].value =
            "${DeviceManager.costTime / 1000f}s"            //对频时长

        // Starts three polling chains, each of which reposts itself: message 1 every second,
        // message 2 every 30 seconds after a 30 second wait, and message 3 every 2 seconds after a
        // 1 second wait. The handler property is created at construction, so it already exists
        // here.
        handler.sendEmptyMessageDelayed(1, 1000)
        handler.sendEmptyMessageDelayed(2, 30000)
        handler.sendEmptyMessageDelayed(3, 1000)

        val cameraLabels = arrayOf(
            "相机id",
            "图传模式",
            "图传编码类型",
            "图传帧率",
            "图传码率",
            "发送的关键帧数",
            "请求的关键帧数",
            "图传开关"
        )
        for (i in cameraLabels.indices) {
            val label: String = cameraLabels[i]
            val bean = ItemBean(label, "")
            cameraDataList.add(bean)
        }
        // The listener is registered only when a first drone and its key manager exist; otherwise
        // the camera rows keep their empty values.
        val key = KeyTools.createKey(CameraKey.keyCameraTransferInfoNtfy)
        DeviceManager.getDeviceManager().firstDroneDevice?.keyManager?.listen(
            key,
            object : CommonCallbacks.KeyListener<CameraTransferInfoBean> {
                override fun onValueChange(
                    oldValue: CameraTransferInfoBean?,
                    newValue: CameraTransferInfoBean
                ) {
                    // Indices 0 to 7 follow the order of cameraLabels.
                    cameraDataList[0].value = newValue.cameraId.toString() + ""
                    cameraDataList[1].value = newValue.transferMode.toString() + ""
                    cameraDataList[2].value =
                        newValue.transferPayloadType.toString() + ""
                    cameraDataList[3].value = newValue.fps.toString() + ""
                    cameraDataList[4].value = newValue.bitrate.toString() + ""
                    cameraDataList[5].value = newValue.sendIFrameNum.toString() + ""
                    cameraDataList[6].value = newValue.requestIFrameNum.toString() + ""
                    if (newValue.transferEnable) {
                        cameraDataList[7].value = "enable"
                    } else {
                        cameraDataList[7].value = "disable"
                    }

                    // The whole camera list is rebound on every notification, because up to all
                    // eight rows change at once.
                    cameraAdapter.notifyDataSetChanged()
                }
            })


        // 寻找无人机
        isOpenFindDrone = IxtetoPlayerManager.getInstance().isOpenVideoCache(VideoType.VISIBLE_LIGHT)
        IxtetoLog.i(TAG, "isOpenFindDrone -> $isOpenFindDrone")
        // Sets the starting state without firing the change listener, so opening the screen does
        // not open or close the cache.
        binding.civFindDrone.setCheckedWithoutListener(isOpenFindDrone)
        binding.civFindDrone.setOnSwitchChangeListener {
            // The flag is flipped instead of being read from the switch, so it stays correct only
            // while every change passes through this listener.
            isOpenFindDrone = !isOpenFindDrone
            IxtetoLog.i(TAG, "setOnSwitchChangeListener -> $isOpenFindDrone")
            if (isOpenFindDrone) {
                // 1000.toLong() is evaluated first, so the product is the Long 300000
                // milliseconds, i.e. five minutes of cache.
                IxtetoPlayerManager.getInstance()
                    .openVideoCache(VideoType.VISIBLE_LIGHT, 5 * 60 * 1000.toLong())
            } else {
                IxtetoPlayerManager.getInstance().closeVideoCache(VideoType.VISIBLE_LIGHT)
            }
        }
    }

    private fun setAdapter() {
        // Both lists use the same adapter class; only the list they are given differs.
        adapter = SkyLinkAdapter()
        adapter.dataList = dataList
        binding.rvTrack.adapter = adapter

        cameraAdapter = SkyLinkAdapter()
        cameraAdapter.dataList = cameraDataList
        binding.rvCamera.adapter = cameraAdapter
    }

    /**
     * Runs on the main looper, so all row writes and adapter notifications made from the polls
     * happen on the UI thread. Returning true marks each message as handled.
     */
    private val handler = Handler(Looper.getMainLooper()) {
        when (it.what) {
            1 -> {
                get1Data()
            }

            2 -> {
                get2Data()
            }

            3 -> {
                get3Data()
            }
        }
        return@Handler true
    }

    /**
     * Packet loss count, refreshed every 2 seconds.
     */
    private fun get3Data() {
        getPktLossNum()
        adapter.notifyDataSetChanged()
        handler.sendEmptyMessageDelayed(3, 2000)
    }

    /**
     * The key-frame counters are the per-minute rows 9 and 10 and are refreshed only every 30
     * seconds.
     */
    private fun get2Data() {
        getKeyFrameNum()
        getKeyFrameReqNum()
        adapter.notifyDataSetChanged()
        handler.sendEmptyMessageDelayed(2, 30000)
    }

    /**
     * One-second poll that covers rows 5 to 8 and 12 to 21 and then rebinds the whole list once.
     */
    private fun get1Data() {
        getVideoFps()
        getRecvFps()
        getRenderFps()
        getRecvBitrate()
        getBigGap1RenderTimes()
        getPktDisorderNum()
        getVideoWidth()
        getVideoHeight()
        getRecvFrameBigGapNum()
        getDecodeFrameBigGapNum()
        getBigGap2RenderTimes()
        getCatonLevel1RenderTimes()
        getCatonLevel2RenderTimes()
        getCatonLevel3RenderTimes()

        // 完成了
        adapter.notifyDataSetChanged()
        // 继续循环
        handler.sendEmptyMessageDelayed(1, 1000)
    }


    //补充的视频信息
    //视频帧率
    private fun getVideoFps() {
        // With mIxtetoPlayer null the safe call yields null and toString() renders the text "null".
        // The same holds for every getter below.
        dataList[5].value = mIxtetoPlayer?.videoFps.toString()
    }

    //接收帧率
    private fun getRecvFps() {
        dataList[7].value = mIxtetoPlayer?.recvFps.toString()
    }

    //渲染帧率fps，表示每秒渲染次数
    private fun getRenderFps() {
        // Render fps goes to row 6 and receive fps to row 7, following the label order rather than
        // the call order.
        dataList[6].value = mIxtetoPlayer?.renderFps.toString()
    }

    //码率，表示实时码率
    private fun getRecvBitrate() {
        dataList[8].value = mIxtetoPlayer?.recvBitrate.toString()
    }

    //关键帧数量
    private fun getKeyFrameNum() {
        dataList[9].value = mIxtetoPlayer?.keyFrameNum.toString()
    }

    //关键帧请求
    private fun getKeyFrameReqNum() {
        dataList[10].value = mIxtetoPlayer?.keyFrameReqNum.toString()
    }

    //视频丢包数
    private fun getPktLossNum() {
        dataList[11].value = mIxtetoPlayer?.pktLossNum.toString()
    }

    //乱序包数量
    private fun getPktDisorderNum() {
        dataList[12].value = mIxtetoPlayer?.pktDisorderNum.toString()
    }

    //视频宽度
    private fun getVideoWidth() {
        dataList[13].value = mIxtetoPlayer?.videoWidth.toString()
    }

    //视频高度
    private fun getVideoHeight() {
        dataList[14].value = mIxtetoPlayer?.videoHeigh.toString()
    }

    //视频接收大间隔帧数 >70ms
    private fun getRecvFrameBigGapNum() {
        // Row 15 is the one the ViewHolder paints red when its value is a positive integer.
        dataList[15].value = mIxtetoPlayer?.recvBigGapNum.toString()
    }

    //视频解码大间隔帧数 >40ms
    private fun getDecodeFrameBigGapNum() {
        dataList[16].value = mIxtetoPlayer?.decodeBigGapNum.toString()
    }

    //视频渲染大间隔次数 >40ms
    private fun getBigGap1RenderTimes() {
        dataList[17].value = mIxtetoPlayer?.bigGap1RenderTimes.toString()
    }

    //视频渲染大间隔次数 >60ms
    private fun getBigGap2RenderTimes() {
        dataList[18].value = mIxtetoPlayer?.bigGap2RenderTimes.toString()
    }

    //视频卡顿等级1次数
    private fun getCatonLevel1RenderTimes() {
        dataList[19].value = mIxtetoPlayer?.renderCatonLevel1.toString()
    }

    //视频卡顿等级2次数
    private fun getCatonLevel2RenderTimes() {
        dataList[20].value = mIxtetoPlayer?.renderCatonLevel2.toString()
    }

    //视频卡顿等级3次数
    private fun getCatonLevel3RenderTimes() {
        dataList[21].value = mIxtetoPlayer?.renderCatonLevel3.toString()
    }

    private fun initListener() {

        // 监听
        DeviceManager.getDeviceManager().addDroneListener(this)
        // Registration is skipped entirely when there is no first drone or key manager.
        val key = KeyTools.createKey(AirLinkKey.keyALinkSignalStrength)
        DeviceManager.getDeviceManager().firstDroneDevice?.keyManager?.listen(
            key,
            object : CommonCallbacks.KeyListener<AirLinkSignalStrengthBean> {
                override fun onValueChange(
                    oldValue: AirLinkSignalStrengthBean?,
                    newValue: AirLinkSignalStrengthBean
                ) {
                }
            })

        val bandModeKey = KeyTools.createKey(AirLinkKey.keyALinkBandMode)
        // Band mode is read once when the listener setup runs; on success only row 0 is rebound
        // with the enum name, and on failure or a null value the row stays empty.
        DeviceManager.getDeviceManager().firstDroneDevice?.keyManager?.getValue(
            bandModeKey,
            object : CommonCallbacks.CompletionCallbackWithParam<AirLinkBandModeEnum?> {
                override fun onSuccess(t: AirLinkBandModeEnum?) {
                    t?.apply {
                        dataList[0].value = name
                        adapter.notifyItemChanged(0)
                    }
                }

                override fun onFailure(error: IIxtetoCode, msg: String?) {
                }
            })
        val recordResolutionKey = KeyTools.createKey(CameraKey.keyRecordResolution)
        DeviceManager.getDeviceManager().firstDroneDevice?.keyManager?.getValue(
            recordResolutionKey,
            object : CommonCallbacks.CompletionCallbackWithParam<VideoResolutionBean?> {
                override fun onSuccess(t: VideoResolutionBean?) {

                }

                override fun onFailure(error: IIxtetoCode, msg: String?) {
                }
            })

        // 展开收起信息
        binding.tvContraction.setOnClickListener {
            // Collapses or expands only the link statistics list; the camera list stays visible
            // either way.
            if (binding.rvTrack.visibility == View.VISIBLE) {
                binding.rvTrack.visibility = View.GONE
                binding.tvContraction.text = "展开》"
            } else {
                binding.rvTrack.visibility = View.VISIBLE
                binding.tvContraction.text = "收起《"
            }
        }
    }

    /**
     * 固定频率刷新
     */
    override fun fixedFrequencyRefresh() {
        super.fixedFrequencyRefresh()

        // Obstacle data is read afresh from the single controlled drone on every refresh.
        val drone = DeviceUtils.singleControlDrone()

        val visionRadarInfoBeans = drone?.deviceStateData?.visionObsacleData?.visionRadarInfos
        // Distances are reported only when the drone, its obstacle data and a true
        // isVisionValidate() are all present. The else branch passes an empty list, which
        // showRadarData ignores, so the last distances stay on screen while the title changes to
        // the stopped state.
        if (drone != null && drone.deviceStateData?.visionObsacleData != null && drone.deviceStateData?.visionObsacleData!!.isVisionValidate()) {
            if (visionRadarInfoBeans != null) {
                showRadarData(visionRadarInfoBeans)
            }
            binding.tvRadarTitle.text = "实时雷达(${getRadarWarning()})：上报中"
        } else {
            showRadarData(emptyList())          // 停止上报
            binding.tvRadarTitle.text = "实时雷达(${getRadarWarning()})：停止上报"
        }
    }


    /**
     * Records when a non-empty radar list was last shown.
     */
    private var curAliveTime: Long = 0


    //显示雷达数据
    @SuppressLint("SetTextI18n")
    private fun showRadarData(warningList: List<VisionRadarInfoBean>) {
        if (warningList.isNotEmpty()) {
            curAliveTime = System.currentTimeMillis()
            for (warn in warningList) {
                // Positions other than the six listed ones are ignored, and if a position appears
                // twice in one list, the later entry's text wins.
                when (warn.position) {
                    VisionSensorPositionEnum.FRONT -> {
                        binding.tvRadarFront.text = "前方：${warn.distances}"
                    }
                    VisionSensorPositionEnum.REAR -> {
                        binding.tvRadarRear.text = "后方：${warn.distances}"
                    }
                    VisionSensorPositionEnum.LEFT -> {
                        binding.tvRadarLeft.text = "左方：${warn.distances}"
                    }
                    VisionSensorPositionEnum.RIGHT -> {
                        binding.tvRadarRight.text = "右方：${warn.distances}"
                    }
                    VisionSensorPositionEnum.TOP -> {
                        binding.tvRadarTop.text = "上方：${warn.distances}"
                    }
                    VisionSensorPositionEnum.BOTTOM -> {
                        binding.tvRadarBottom.text = "下方：${warn.distances}"
                    }
                    else -> {
                    }
                }
            }
        }

    }

    private fun getRadarWarning(): Int {
        // Any value that is not an Int, including null, falls back to 10 for the number shown in
        // the radar title.
        return VersionRepository.horizontalRadarDistance.value as? Int ?: 10
    }


    private fun createIxtetoCodecView(): SurfaceRenderView {
        // Builds a surface render view that fills its LinearLayout parent, using the fragment's
        // current activity as context.
        val surfaceView = SurfaceRenderView(activity)
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        surfaceView.layoutParams = layoutParams
        return surfaceView
    }

    /**
     * 获取数据
     */
    override fun getData() {

    }

    /**
     * 添加监听
     */
    override fun addListen() {

    }

    /**
     * 初始化视频
     */
    private fun initVideo() {
    }

    /**
     * 无人机状态监听
     */
    override fun onDroneChangedListener(connected: Boolean, drone: IIxtetoDroneDevice) {
        // On connect, the reconnect and pairing times are read again from DeviceManager; on
        // disconnect both rows show 0s.
        if (connected) {
            dataList[1].value =
                "${DeviceManager.mDisconnectTimeInterval / 1000f}s" //图传重连时长
            dataList[4].value =
                "${DeviceManager.costTime / 1000f}s"     //对频时长
        } else {
            dataList[1].value = "0s"
            dataList[4].value = "0s"
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * 无人机相机能够获取状态监听
     */
    override fun onCameraAbilityFetchListener(
        localFetched: Boolean,
        remoteFetched: Boolean,
        drone: IIxtetoDroneDevice
    ) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Turns off the player's video info display, then drops every pending poll message so no
        // chain reposts or touches the adapter after destruction, and finally removes the drone
        // listener.
        IxtetoPlayerManager.getInstance().openVideoInfoShow(false)
        handler.removeCallbacksAndMessages(null)
        DeviceManager.getDeviceManager().removeDroneListener(this)
    }

    /**
     * The value is mutable so rows can be updated in place by index while the adapter keeps the
     * same objects.
     */
    data class ItemBean(
        var name: String,
        var value: String,
    )


    inner class SkyLinkAdapter : RecyclerView.Adapter<SkyLinkAdapter.ViewHolder>() {

        /**
         * Left null until assigned; getItemCount reports 0 in that case, and onBindViewHolder
         * binds nothing.
         */
        var dataList: List<ItemBean>? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = MissionItemSkyLinkBinding
                .inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            dataList?.apply {
                // The position is passed along so the holder can decide the row 15 highlight.
                holder.bindData(this[position], position)
            }
        }

        override fun getItemCount(): Int {
            return dataList?.size ?: 0
        }

        inner class ViewHolder(
            val binding: MissionItemSkyLinkBinding
        ) : RecyclerView.ViewHolder(binding.root) {
            /**
             * Captures the layout's original text colors once per holder, so a recycled holder
             * that was painted red goes back to the default on its next bind.
             */
            private val defaultCountColors = binding.tvItemCount.textColors

            fun bindData(data: ItemBean, position: Int) {
                binding.tvItemName.text = data.name
                binding.tvItemCount.text = data.value
                binding.tvItemCount.setTextColor(defaultCountColors)

                // Only row 15 can turn red, and only when its value parses as an integer above 0.
                // For example, "3" turns red and "0" keeps the default color. A value such as
                // "null" fails toInt, which is caught and logged, and the row stays in the default
                // color.
                if (position == 15 && !TextUtils.isEmpty(data.value)) {
                    try {
                        if (data.value.toInt() > 0) {
                            binding.tvItemCount.setTextColor(Color.RED)     //设置前景色-文字
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        IxtetoLog.e("TestSkyLinkFragment", "data.value=${data.value}")

                    }
                }
            }

        }
    }

}
