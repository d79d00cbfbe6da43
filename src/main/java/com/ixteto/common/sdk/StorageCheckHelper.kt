/*
 * Decides whether a drone's current storage medium (TF card or EMMC) can be used, and when it
 * can't, shows a notice instead. isStorageEnable reads the card and EMMC statuses from the device
 * state and picks one of several cases. A blocking case shows either a toast or a
 * StorageCheckDialog on the top activity. The dialog's confirm button sends a CheckStorageResult
 * to the caller's listener or to a default one, which switches storage, formats the card or opens
 * the album. One process-wide flag, isShowDialog, suppresses further dialogs until
 * setDialogStatus(false) clears it.
 */
package com.ixteto.common.sdk

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ixteto.common.R
import com.ixteto.common.base.AppActivityManager
import com.ixteto.common.manager.MiddlewareManager
import com.ixteto.common.sdk.service.cameraSetting.CameraSettingService
import com.ixteto.common.utils.DeviceUtils
import com.ixteto.common.widget.toast.IxtetoToast
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.CardStatusEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.StorageTypeEnum
import com.ixteto.log.IxtetoLog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Being an object, its dialog flag is shared by every caller and device in the process.
 */
object StorageCheckHelper {

    private val TAG = StorageCheckHelper::class.java.simpleName
    /**
     * Used only as the fragment tag when the dialog is added; nothing here looks an existing
     * fragment up by it.
     */
    private val TAG_DIALOG = "StorageCheckDialog"

    /**
     * True from the moment a dialog is committed until something calls setDialogStatus(false).
     */
    private var isShowDialog = false

    /**
     * Checks the current storage medium of the device; shows a dialog or toast and returns false
     * when it can't be used. Without a listener, a default one switches storage, formats the card
     * or opens the album.
     */
    fun isStorageEnable(
        context: Context,
        device: IIxtetoDroneDevice,
        checkListener: CheckStorageListener?
    ): Boolean {
        // Each storage branch of the default listener runs on the main dispatcher. If the setting
        // call throws, the success toast is skipped and the exception handler shows the failure
        // toast instead.
        val listener = checkListener ?: object : CheckStorageListener {
            override fun dealCheckResult(device: IIxtetoDroneDevice, event: CheckStorageResult) {
                when (event) {
                    CheckStorageResult.CHECK_TO_EMMC -> {
                        // GlobalScope isn't tied to the context's lifecycle, so the coroutine
                        // keeps running after the screen that started it is gone, and the toasts
                        // still use the captured context.
                        GlobalScope.launch(
                            Dispatchers.Main + CoroutineExceptionHandler { _, _ ->
                                IxtetoToast.normalToast(
                                    context,
                                    R.string.common_text_set_failed
                                )
                            }) {
                            CameraSettingService.instance.generaSetting.setStorageType(
                                device,
                                StorageTypeEnum.EMMC
                            )
                            IxtetoToast.normalToast(
                                context,
                                R.string.common_text_setting_success
                            )
                        }
                    }
                    CheckStorageResult.CHECK_TO_TF_CARD -> {
                        GlobalScope.launch(
                            Dispatchers.Main + CoroutineExceptionHandler { _, _ ->
                                IxtetoToast.normalToast(
                                    context,
                                    R.string.common_text_set_failed
                                )
                            }) {
                            CameraSettingService.instance.generaSetting.setStorageType(
                                device,
                                StorageTypeEnum.SD
                            )
                            IxtetoToast.normalToast(
                                context,
                                R.string.common_text_setting_success
                            )
                        }
                    }
                    CheckStorageResult.FORMAT_TF_CARD -> {
                        GlobalScope.launch(
                            Dispatchers.Main + CoroutineExceptionHandler { _, _ ->
                                IxtetoToast.normalToast(
                                    context,
                                    R.string.common_text_set_failed
                                )
                            }) {
                            // The callback passed here is empty, so the success toast depends only
                            // on formatSDCard returning without throwing, not on any result it
                            // reports.
                            CameraSettingService.instance.generaSetting.formatSDCard(device){

                            }
                            IxtetoToast.normalToast(
                                context,
                                R.string.common_text_setting_success
                            )
                        }
                    }
                    // Opening the album needs no coroutine and has no success or failure toast.
                    CheckStorageResult.CLEAN_ALBUM -> {
                        MiddlewareManager.albumModule.goAlbum(context)
                    }
                }
            }
        }
        // If the map has no entry for the gimbal type, or the entry has no camera data, the
        // storage type becomes UNKNOWN and the else branch for EMMC handles it.
        val cameraData =
            (device.deviceStateData.gimbalDataMap[device.gimbalDeviceType])?.cameraData

        val currentStorageType = cameraData?.storageType ?: StorageTypeEnum.UNKNOWN
        val tfStatus = device.deviceStateData.sdcardData.sdStorageStatus
        val emmcStatus = device.deviceStateData.emmcData.mMCStorageStatus
        IxtetoLog.i(
            TAG,
            "device=${DeviceUtils.droneDeviceName(device)} storage=$currentStorageType sdStatus=$tfStatus emmcStatus=$emmcStatus"
        )
        // The first matching case wins. Later cases are reached only for statuses that
        // CardStatusEnum.isEnable accepts, so their order decides which dialog appears.
        if (currentStorageType == StorageTypeEnum.SD) {
            when {
                !CardStatusEnum.isEnable(tfStatus) -> {
                    showStorageEventDialog(
                        View.OnClickListener {
                            listener.dealCheckResult(
                                device,
                                CheckStorageResult.CHECK_TO_EMMC
                            )
                        },
                        context.getString(R.string.common_text_no_tf_to_change_emmc)
                    )
                    return false
                }
                // Switching is offered only when EMMC isn't full as well. With both full, this
                // case is skipped and the shared check below can catch it.
                tfStatus == CardStatusEnum.FULL && emmcStatus != CardStatusEnum.FULL -> {
                    showStorageEventDialog(
                        View.OnClickListener {
                            listener.dealCheckResult(
                                device,
                                CheckStorageResult.CHECK_TO_EMMC
                            )
                        },
                        context.getString(R.string.common_text_tf_full_to_change_emmc)
                    )
                    return false
                }
                tfStatus == CardStatusEnum.ERROR -> {
                    showStorageEventDialog(
                        View.OnClickListener {
                            listener.dealCheckResult(
                                device,
                                CheckStorageResult.CHECK_TO_EMMC
                            )
                        },
                        context.getString(R.string.common_text_tf_error_to_change_emmc)
                    )
                    return false
                }
                tfStatus == CardStatusEnum.LOW_SPEED -> {
                    showStorageEventDialog(
                        View.OnClickListener {
                            listener.dealCheckResult(
                                device,
                                CheckStorageResult.CHECK_TO_EMMC
                            )
                        },
                        context.getString(R.string.common_text_tf_low_to_change_emmc)
                    )
                    return false
                }
                // Only this SD case offers formatting. The other dialogs in this branch offer a
                // switch to EMMC.
                tfStatus == CardStatusEnum.UNKNOWN_FILESYSTEM -> {
                    showStorageEventDialog(
                        View.OnClickListener {
                            listener.dealCheckResult(
                                device,
                                CheckStorageResult.FORMAT_TF_CARD
                            )
                        },
                        context.getString(R.string.common_text_tf_unknown_to_format)
                    )
                    return false
                }
                // Formatting only produces a toast. No dialog is shown and the dialog flag is
                // untouched, yet the caller still gets false.
                tfStatus == CardStatusEnum.FORMATTING -> {
                    IxtetoToast.normalToast(
                        context,
                        context.getString(R.string.common_text_card_is_formatting_wait)
                    )
                    return false
                }
            }
        } else {
            // Covers EMMC, UNKNOWN and any other storage type. All of them are judged by the EMMC
            // status.
            when {
                // A switch to the card is offered only when its status is exactly READY.
                emmcStatus == CardStatusEnum.FULL && tfStatus == CardStatusEnum.READY -> {
                    showStorageEventDialog(
                        View.OnClickListener {
                            listener.dealCheckResult(
                                device,
                                CheckStorageResult.CHECK_TO_TF_CARD
                            )
                        },
                        context.getString(R.string.common_text_emmc_full_to_change_tf)
                    )
                    return false
                }
                // When EMMC is full and the card is in some other status that isUnAvailable
                // rejects, neither case here matches, and control falls through to the check
                // below.
                emmcStatus == CardStatusEnum.FULL && CardStatusEnum.isUnAvailable(tfStatus) -> {
                    showStorageEventDialog(
                        View.OnClickListener {
                            listener.dealCheckResult(
                                device,
                                CheckStorageResult.CLEAN_ALBUM
                            )
                        },
                        context.getString(R.string.common_text_emmc_full_to_clean)
                    )
                    return false
                }
                emmcStatus == CardStatusEnum.FORMATTING -> {
                    IxtetoToast.normalToast(
                        context,
                        context.getString(R.string.common_text_card_is_formatting_wait)
                    )
                    return false
                }
            }
        }
        // Runs after either branch when nothing earlier returned. Example: storage EMMC, emmc
        // FULL, tf FULL. Neither EMMC case matches unless isUnAvailable accepts FULL, so this one
        // shows the clean-album dialog.
        if (emmcStatus == CardStatusEnum.FULL && tfStatus == CardStatusEnum.FULL) {
            showStorageEventDialog(
                View.OnClickListener {
                    listener.dealCheckResult(
                        device,
                        CheckStorageResult.CLEAN_ALBUM
                    )
                },
                context.getString(R.string.common_text_all_full_to_clean)
            )
            return false
        }
        // Any status combination not matched above, including unrecognised statuses, counts as
        // usable.
        return true
    }

    private fun showStorageEventDialog(
        listener: View.OnClickListener,
        msg: String? = null,
        confirm: String? = null
    ) {
        IxtetoLog.i(TAG, "showDialog -> ")
        // The flag changes only through setDialogStatus. While it is true, no dialog is shown, yet
        // the caller still gets false.
        if (!isShowDialog) {
            // If the top activity isn't a FragmentActivity, nothing is shown and the flag stays
            // false, but the caller has already been told false.
            val topActivity = AppActivityManager.INSTANCE.topActiveActivity()
            if (topActivity is FragmentActivity) {
                val dialog = StorageCheckDialog()
                dialog.setOnConfirmListener(listener)
                if (msg != null)
                    dialog.setContentTxt(msg)
                if (confirm != null)
                    dialog.setConfirmTxt(confirm)
                IxtetoLog.i(TAG, "showDialog ->  弹框成功")
                // Set before the asynchronous commit, so a second call before the dialog's view
                // exists doesn't add another dialog.
                setDialogStatus(true)
                // commitAllowingStateLoss lets the dialog be added even after the activity has
                // saved its state. A transaction committed then can be lost if the activity is
                // later restored.
                topActivity.supportFragmentManager.beginTransaction().add(dialog, TAG_DIALOG).commitAllowingStateLoss()

            }

        }
    }

    /**
     * The only place the flag is written. Until it is set back to false, every later blocking case
     * returns false without showing any dialog.
     */
    fun setDialogStatus(show: Boolean) {
        isShowDialog = show
    }
}
