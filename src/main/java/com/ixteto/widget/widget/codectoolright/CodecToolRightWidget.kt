/*
 * Photo and record buttons each fire a camera key action, and showPending swaps the button for its
 * progress ring until the result is posted back. The recording flag flips only when a start or
 * stop succeeds, and updateRecording then starts or stops a ticker that rewrites the elapsed time
 * once a second from recordStart. Attach restarts the ticker and detach removes it. The ticker
 * ends its own chain as soon as recording is false. Album and settings taps only forward to the
 * listeners the host sets, and do nothing without one.
 */
package com.ixteto.widget.widget.codectoolright

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.CameraKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.ext.action
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.ext.create
import com.ixteto.widget.databinding.MissionLayoutCodecToolRightBinding

/**
 * The camera tools at the right edge of the camera view: take a photo, start or stop recording
 * (with the running record time), linked zoom, camera settings and the album. Photo and record go
 * to the camera as actions; a progress ring replaces the button while an action is pending.
 * Settings and album open what the screen hands in through the listeners.
 */
class CodecToolRightWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding: MissionLayoutCodecToolRightBinding
    /**
     * Written only by updateRecording, after the camera confirms a start or stop.
     */
    private var recording = false
    /**
     * Taken from elapsedRealtime, so a change of the wall clock does not affect the shown time.
     */
    private var recordStart = 0L
    private var albumListener: (() -> Unit)? = null
    private var cameraSettingListener: (() -> Unit)? = null

    private val recordTicker = object : Runnable {
        override fun run() {
            if (!recording) return
            // Example: 125 s gives "02:05". Minutes are not wrapped, so 3725 s gives "62:05".
            val seconds = (SystemClock.elapsedRealtime() - recordStart) / 1000
            binding.tvVideoRecordTime.text = String.format("%02d:%02d", seconds / 60, seconds % 60)
            // Reposts itself; because callers remove pending callbacks before calling run, only
            // one chain of ticks exists.
            postDelayed(this, 1000)
        }
    }

    init {
        orientation = VERTICAL
        binding = MissionLayoutCodecToolRightBinding.inflate(LayoutInflater.from(context), this)
        binding.psTakeLoading.visibility = View.GONE
        binding.psTakeVideoLoading.visibility = View.GONE
        binding.tvVideoRecordTime.visibility = View.GONE
        binding.ivTakePhoto.setOnClickListener { takePhoto() }
        // The choice rests on the confirmed state, so a failed start leaves the next tap trying to
        // start again.
        binding.ivTakeVideo.setOnClickListener { if (recording) stopRecord() else startRecord() }
        binding.flAlbum.setOnClickListener { albumListener?.invoke() }
        binding.ivCameraSetting.setOnClickListener { cameraSettingListener?.invoke() }
    }

    fun setOnAlbumClickListener(listener: () -> Unit) {
        albumListener = listener
    }

    fun setOnCameraSettingClickListener(listener: () -> Unit) {
        cameraSettingListener = listener
    }

    val isRecording: Boolean
        get() = recording

    private fun takePhoto() {
        showPending(binding.ivTakePhoto, binding.psTakeLoading, true)
        CameraKey.KeyStartTakePhoto.create().action(
            onSuccess = { post { showPending(binding.ivTakePhoto, binding.psTakeLoading, false) } },
            onFailure = { post { showPending(binding.ivTakePhoto, binding.psTakeLoading, false) } })
    }

    private fun startRecord() {
        showPending(binding.ivTakeVideo, binding.psTakeVideoLoading, true)
        CameraKey.KeyStartRecord.create().action(
            onSuccess = { post { showPending(binding.ivTakeVideo, binding.psTakeVideoLoading, false); updateRecording(true) } },
            onFailure = { post { showPending(binding.ivTakeVideo, binding.psTakeVideoLoading, false) } })
    }

    private fun stopRecord() {
        showPending(binding.ivTakeVideo, binding.psTakeVideoLoading, true)
        CameraKey.KeyStopRecord.create().action(
            onSuccess = { post { showPending(binding.ivTakeVideo, binding.psTakeVideoLoading, false); updateRecording(false) } },
            onFailure = { post { showPending(binding.ivTakeVideo, binding.psTakeVideoLoading, false) } })
    }

    private fun updateRecording(on: Boolean) {
        recording = on
        binding.ivTakeVideo.isSelected = on
        // Photos are blocked while a recording runs.
        binding.ivTakePhoto.isEnabled = !on
        removeCallbacks(recordTicker)
        if (on) {
            recordStart = SystemClock.elapsedRealtime()
            binding.tvVideoRecordTime.visibility = View.VISIBLE
            // Runs once at once, so the label shows "00:00" right away rather than after a second.
            recordTicker.run()
        } else {
            binding.tvVideoRecordTime.visibility = View.GONE
        }
    }

    private fun showPending(button: View, progress: View, pending: Boolean) {
        // INVISIBLE keeps the button's space so the column does not shift, and a hidden button
        // takes no taps while the action is pending.
        button.visibility = if (pending) View.INVISIBLE else View.VISIBLE
        progress.visibility = if (pending) View.VISIBLE else View.GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // After re-attach the time keeps counting from the stored start; if not recording, run
        // returns at once.
        removeCallbacks(recordTicker)
        recordTicker.run()
    }

    override fun onDetachedFromWindow() {
        // No ticks run while the widget is off the window.
        removeCallbacks(recordTicker)
        super.onDetachedFromWindow()
    }
}
