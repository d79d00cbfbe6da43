/*
 * Lets the user turn camera data encryption on or off for the connected drone with a switch, and
 * follows the decryption that turning it off starts. Each accepted toggle opens a password dialog.
 * The password is hashed together with the drone serial and sent through EncryptionVM as an OPEN
 * or CLOSE request. Decryption progress comes back through an observed LiveData and is shown in a
 * progress dialog. That dialog can be cancelled into a confirmation dialog that sends STOP. On
 * CLOSE, a reported wrong-password count of 5 or more formats storage and sends FORCE_CLOSE. The
 * serial comes from the live drone, or from mDroneSN, which is filled at creation or by a retried
 * device-info request.
 */
package com.ixteto.album.view.encryption

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.ixteto.album.R
import com.ixteto.album.databinding.AlbumActivityDataEncryptionBinding
import com.ixteto.album.view.dialog.DecryptionProgressDialog
import com.ixteto.album.view.dialog.SetEncryptionPasswordDialog
import com.ixteto.common.base.BaseAircraftActivity
import com.ixteto.common.utils.DeviceUtils
import com.ixteto.common.widget.dialog.CommonMultipleButtonDialog
import com.ixteto.common.widget.dialog.CommonSingleButtonDialog
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.CommonKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraEncryptSetBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.CameraEncryptEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.CardStatusEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.DroneVersionItemBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.DroneComponentEnum
import com.ixteto.log.IxtetoLog
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/module_album/DataEncryptionActivity")
class DataEncryptionActivity : BaseAircraftActivity() {
    private val TAG = "DataEncryptionActivity"
    private lateinit var binding: AlbumActivityDataEncryptionBinding
    private var decodeDialog: DecryptionProgressDialog? = null
    private var setEncryptionPasswordDialog: SetEncryptionPasswordDialog? = null
    private var newCancelDecryptionDialog: CommonMultipleButtonDialog? = null
    private val encryptionVM: EncryptionVM by viewModels()
    /**
     * True only between an accepted CLOSE request and either 100% progress or a successful STOP;
     * progress updates outside that window show no dialog.
     */
    private var isDecryping: Boolean = false
    private val PROGRESS_COMPLETE = 100
    /**
     * Debounce window in milliseconds for the encryption switch, compared against lastTime.
     */
    private val minTime = 1000L
    /**
     * Cached serial, read by getSn only when the live drone reports none, so the key can still be
     * built after a brief disconnect.
     */
    private var mDroneSN: String? = null
    /**
     * Default retry budget for getDroneDeviceInfo: the first call plus up to 5 retries, so at most
     * 6 requests.
     */
    private val retryCounts = 5

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AlbumActivityDataEncryptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initListener()
        if (!DeviceUtils.isSingleControlDroneConnected()) {
            showToast(R.string.common_text_data_encryption_connect_aircraft)
        }
        // Cached at creation so getSn has a fallback; null here leaves getData to fetch it.
        mDroneSN = DeviceUtils.singleControlDrone()?.droneSn
    }

    private fun getSn(): String? {
        // Live drone serial wins; the cached one is used only when that is null.
        return DeviceUtils.singleControlDrone()?.droneSn ?: mDroneSN
    }

    private fun initListener() {
        binding.ivBack.click {
            finish()
        }
        binding.securityCodeSwitch.setOnSwitchChangeListener {
            // Toggles within 1000 ms of the previous one are only logged; lastTime is updated even
            // for ignored taps, so steady tapping faster than once a second keeps being ignored.
            val currentTime = SystemClock.elapsedRealtime()
            if ((currentTime - lastTime) > minTime) {
                if (!DeviceUtils.isSingleControlDroneConnected()) {
                    showToast(R.string.common_text_data_encryption_connect_aircraft)
                    // `it` is the new switch state, so `!it` restores the previous position
                    // without firing this listener again.
                    binding.securityCodeSwitch.setCheckedWithoutListener(!it)
                    return@setOnSwitchChangeListener
                }
                // The switch's new state decides the dialog's purpose: true asks for a password to
                // open encryption, false asks for one to close it.
                showNewPasswordDialog(it)
            } else {
                IxtetoLog.i(TAG, "Click too fast")
            }
            lastTime = currentTime
        }
    }

    override fun initObserver() {
        encryptionVM.cameraEncryptProgressData.observe(this) {
            // Integer percentage: completeCount 37 of totalCount 50 gives 3700 / 50 = 74; a null
            // bean gives 0 / 1 = 0.
            val progress = (it?.completeCount ?: 0) * 100 / (it?.totalCount ?: 1)
            IxtetoLog.i(
                TAG,
                "observe progress = $progress completeCount=${it?.completeCount} totalCount=${it?.totalCount}"
            )
            // Completion clears the decrypting flag even if no dialog was shown; the progress
            // dialog is closed after a one-second delay so the final value stays visible briefly.
            if (progress >= PROGRESS_COMPLETE) {
                isDecryping = false
                showToast(R.string.common_text_security_password_turned_off)
                newCancelDecryptionDialog?.dismiss()
                lifecycleScope.launch(Dispatchers.Main) {
                    delay(1000)
                    decodeDialog?.dismiss()
                }
                return@observe
            }
            if (!isDecryping) return@observe
            // While the cancel confirmation is open, progress is logged but the progress dialog is
            // not reopened over it.
            if (newCancelDecryptionDialog?.isShowing == true) {
                IxtetoLog.i(TAG, "cancelDecryptionDialog isShowing")
            } else {
                // The progress dialog is created once and reused; cancelling it swaps it for the
                // confirmation dialog instead of stopping decryption directly.
                if (null == decodeDialog) {
                    decodeDialog = DecryptionProgressDialog(this)
                    decodeDialog?.setOnCancelListener {
                        IxtetoLog.i(TAG, "cancelDecryption")
                        showConfirmCancelDecryptionDialog()
                        decodeDialog?.dismiss()
                    }
                }
                decodeDialog?.setProgress(progress)
                decodeDialog?.show()
            }
        }
        encryptionVM.getSwitchStateLD.observe(this) {
            IxtetoLog.d(TAG, "getEncryptSwitchState: success = $it")
            // Setting without the listener reflects the device state without opening a password
            // dialog.
            binding.securityCodeSwitch.setCheckedWithoutListener(it)
        }
    }

    override fun getData() {
        // 获取加密开关状态
        encryptionVM.getEncryptSwitchState {
            IxtetoLog.d(TAG, "getEncryptSwitchState: fail")
            showToast(R.string.common_text_failed_to_get_secuity_code_status)
        }
        IxtetoLog.i(TAG, "getData mDroneSN = ${getSn()}")
        // The device-info request runs only when neither the live drone nor the cache has a
        // serial.
        if (TextUtils.isEmpty(getSn())) {
            getDroneDeviceInfo()
        }
    }

    /**
     * Retries count down from retryCount: an answer with no serial retries after 2 s, and a
     * failure retries after 1 s, until the count reaches 0.
     */
    fun getDroneDeviceInfo(retryCount: Int = retryCounts) {
        IxtetoLog.i(TAG, "getDroneDeviceInfo $retryCount")
        DeviceManager.getDeviceManager().getFirstDroneDevice()?.getKeyManager()?.performAction(
            KeyTools.createKey(CommonKey.keyGetDroneDevicesInfo),
            null, object : CommonCallbacks.CompletionCallbackWithParam<List<DroneVersionItemBean>> {
                override fun onSuccess(t: List<DroneVersionItemBean>?) {
                    IxtetoLog.i(TAG, "getDroneDeviceInfo onSuccess")
                    t?.forEach {
                        when (it.componentType) {
                            // Only the TARGET_FCS component's serial is stored; if the list holds
                            // several, the last one wins.
                            DroneComponentEnum.TARGET_FCS -> {
                                mDroneSN = it.componentSN
                                IxtetoLog.i(TAG, "getDroneDeviceInfo onSuccess componentSn = $mDroneSN")
                            }
                            else -> {}
                        }
                    }
                    // getSn also consults the live drone, so a serial that appeared there in the
                    // meantime stops the retries.
                    if (TextUtils.isEmpty(getSn()) && retryCount > 0) {
                        lifecycleScope.launch(Dispatchers.Main) {
                            delay(2000)
                            getDroneDeviceInfo(retryCount - 1)
                        }
                    }
                }

                override fun onFailure(error: IIxtetoCode, msg: String?) {
                    IxtetoLog.i(TAG, "getDroneDeviceInfo onFailure $error, $msg $retryCount")
                    if (retryCount > 0) {
                        lifecycleScope.launch(Dispatchers.Main) {
                            delay(1000)
                            getDroneDeviceInfo(retryCount - 1)
                        }
                    }
                }
            }
        )
    }

    /**
     * Asks for the current consecutive wrong-password count and shows it in the password dialog
     * only when it is above zero.
     */
    private fun getErrorTimes() {
        IxtetoLog.d(TAG, "getErrorTimes")
        encryptionVM.getDataEncryptionWrongTimes({
            IxtetoLog.d(TAG, "getErrorTimes: onSuccess errorTimes = $it")
            it?.let {
                if (it > 0) setEncryptionPasswordDialog?.setPasswordErrorTips(it, true)
            }
        }, {
            IxtetoLog.d(TAG, "getErrorTimes: onError")
        })
    }

    private fun showNewPasswordDialog(isCheck: Boolean) {
        IxtetoLog.d(TAG, "showNewPasswordDialog")
        // Any earlier password dialog is dismissed first, so only one is open and the callbacks
        // act on the current one.
        if (null != setEncryptionPasswordDialog) {
            setEncryptionPasswordDialog?.dismiss()
            setEncryptionPasswordDialog = null
        }
        setEncryptionPasswordDialog = SetEncryptionPasswordDialog(this, isCheck)
        setEncryptionPasswordDialog?.setOnSubmitListener {
            // Password length must be 8 to 16 characters inclusive; otherwise the dialog stays
            // open for another try.
            if (it.length < 8 || it.length > 16) {
                showToast(R.string.common_text_encryption_input_password_tip)
                return@setOnSubmitListener
            }
            if (!DeviceUtils.isSingleControlDroneConnected()) {
                showToast(R.string.common_text_aircraft_disconnect)
                return@setOnSubmitListener
            }
            val droneDevice = DeviceUtils.singleControlDrone()
            if (droneDevice == null) {
                showToast(R.string.common_text_aircraft_disconnect)
                return@setOnSubmitListener
            }
            // Only closing is blocked in flight; opening encryption is allowed while flying.
            if (!isCheck && DeviceUtils.isDroneFlying(droneDevice)) {
                showNodecryptionDialog()
                return@setOnSubmitListener
            }
            val md5Str = getMd5Str(it)
            // An empty hash means no drone serial is known, so no key can be built; the dialog is
            // closed with a failure toast.
            if (md5Str.isNotEmpty()) {
                if (isCheck) {
                    openEncryption(md5Str)
                } else {
                    closeEncryption(md5Str)
                }
            } else {
                showToast(R.string.common_text_set_failed)
                setEncryptionPasswordDialog?.dismiss()
            }
        }
        setEncryptionPasswordDialog?.setOnCancelListener {
            // Cancelling the dialog puts the switch back to where it was before the toggle.
            binding.securityCodeSwitch.setCheckedWithoutListener(!isCheck)
        }
        setEncryptionPasswordDialog?.show()
        // The error count is fetched only when closing, after the dialog is shown so it has
        // somewhere to display the tip.
        if (!isCheck) {
            getErrorTimes()
        }
    }

    private fun closeEncryption(md5Str: String) {
        IxtetoLog.d(TAG, "closeEncryption")
        val bean = CameraEncryptSetBean()
        bean.mode = CameraEncryptEnum.CLOSE
        bean.key = md5Str
        // A success callback with keyContinuousWrongTimes above zero means the password was
        // rejected; only a count of zero or null is treated as an accepted close.
        encryptionVM.setEncryptType(bean, {
            val errorTimes = it?.keyContinuousWrongTimes
            if (null != errorTimes && errorTimes > 0) {
                IxtetoLog.d(TAG, "setEncryptType CLOSE: failure keyContinuousWrongTimes = $errorTimes")
                setEncryptionPasswordDialog?.setPasswordErrorTips(errorTimes, false)
                // At 5 or more wrong attempts, SD card and MMC are formatted and a FORCE_CLOSE
                // without a key is sent.
                if (errorTimes >= 5) {
                    formatSDCardAndMMC()
                    setEncryptionPasswordDialog?.dismiss()
                    forceClose()
                }
                return@setEncryptType
            }
            // Setting the flag lets later progress updates open the progress dialog.
            isDecryping = true
            IxtetoLog.d(TAG, "setEncryptType CLOSE: onSuccess")
            setEncryptionPasswordDialog?.dismiss()
            binding.securityCodeSwitch.setCheckedWithoutListener(false)
        }, {
            IxtetoLog.d(TAG, "setEncryptType CLOSE: onError")
            // On error the switch goes back on, since encryption is still enabled.
            binding.securityCodeSwitch.setCheckedWithoutListener(true)
            showToast(R.string.common_text_set_failed)
        })
    }

    private fun forceClose() {
        val bean = CameraEncryptSetBean()
        bean.mode = CameraEncryptEnum.FORCE_CLOSE
        encryptionVM.setEncryptType(bean, {
            IxtetoLog.d(TAG, "setEncryptType FORCE_CLOSE: onSuccess")
            binding.securityCodeSwitch.setCheckedWithoutListener(false)
        }, {
            IxtetoLog.d(TAG, "setEncryptType FORCE_CLOSE: onError")
        })
    }

    /**
     * The password dialog is dismissed as soon as the OPEN request is sent, without waiting for
     * its result; only an error callback turns the switch back off.
     */
    private fun openEncryption(md5Str: String) {
        IxtetoLog.d(TAG, "openEncryption")
        val bean = CameraEncryptSetBean()
        bean.mode = CameraEncryptEnum.OPEN
        bean.key = md5Str
        encryptionVM.setEncryptType(bean, {
            IxtetoLog.d(TAG, "setEncryptType OPEN: onSuccess")
            showToast(R.string.common_text_setting_success)
        }, {
            IxtetoLog.d(TAG, "setEncryptType OPEN: onError")
            binding.securityCodeSwitch.setCheckedWithoutListener(false)
            showToast(R.string.common_text_set_failed)
        })
        setEncryptionPasswordDialog?.dismiss()
    }

    /**
     * Information dialog shown instead of sending CLOSE while the drone is flying.
     */
    private fun showNodecryptionDialog() {
        IxtetoLog.d(TAG, "showNodecryptionDialog")
        val nodecryptionDialog = CommonSingleButtonDialog(this).apply {
            setDialogTitle(getString(R.string.common_text_data_encryption_can_no_fly_title))
            setMessage(getString(R.string.common_text_data_encryption_can_no_fly_tips))
            setButtonText(getString(R.string.common_text_confirm))
        }
        nodecryptionDialog.setOnConfirmListener {
            nodecryptionDialog.dismiss()
        }
        nodecryptionDialog.show()
    }

    private fun showConfirmCancelDecryptionDialog() {
        IxtetoLog.i(TAG, "showConfirmCancelDecryptionDialog")
        val list = arrayListOf<CommonMultipleButtonDialog.MultipleButton>()
        list.add(
            CommonMultipleButtonDialog.MultipleButtonBean(
                getString(R.string.common_text_data_encryption_cancel_decrypt), {
                    // STOP is sent only if decryption has not already finished while this dialog
                    // was open.
                    if (isDecryping) {
                        undecryption()
                    }
                }, R.color.common_color_brand_007aff
            )
        )
        list.add(
            CommonMultipleButtonDialog.MultipleButtonBean(
                getString(R.string.common_text_continue_decrypting),
                {
                },
                R.color.common_color_black
            )
        )
        newCancelDecryptionDialog = CommonMultipleButtonDialog(this).apply {
            setDialogTitleStr(getString(R.string.common_text_cancel_encryption_tips))
            setMultipleButton(list.toTypedArray())
            setBottomVisible(false)
        }
        newCancelDecryptionDialog?.show()
    }

    /**
     * Sends STOP; on success encryption stays enabled, so after 500 ms both dialogs close and the
     * switch is set back on.
     */
    private fun undecryption() {
        val bean = CameraEncryptSetBean()
        bean.mode = CameraEncryptEnum.STOP
        encryptionVM.setEncryptType(bean, {
            IxtetoLog.d(TAG, "setEncryptType stop : onSuccess")
            isDecryping = false
            lifecycleScope.launch {
                delay(500)
                decodeDialog?.dismiss()
                newCancelDecryptionDialog?.dismiss()
                binding.securityCodeSwitch.setCheckedWithoutListener(true)
            }
        }, {
            IxtetoLog.d(TAG, "setEncryptType stop : onError")
            showToast(R.string.common_text_undecryption_failed)
        })
    }

    /**
     * Key = MD5(MD5(password) + serial), both in lowercase hex, so the same password yields a
     * different key for each drone; an empty serial returns "" and callers treat that as failure.
     */
    private fun getMd5Str(value: String): String {
        val droneSN = getSn()
        if (TextUtils.isEmpty(droneSN)) return ""
        val resultStr = computeMD5(computeMD5(value) + droneSN)
        IxtetoLog.d(TAG, "getMd5Str-> sn=${droneSN}")
        return resultStr
    }

    /**
     * MD5 is one of the digests every Java platform must provide, so the checked exception is
     * rethrown unchecked. Kotlin's toByteArray encodes the text as UTF-8.
     */
    private fun computeMD5(password: String): String {
        try {
            val md5 = MessageDigest.getInstance("MD5")
            // 计算md5函数
            md5.update(password.toByteArray())
            return bytesToHexString(md5.digest())
        } catch (e: NoSuchAlgorithmException) {
            throw IllegalStateException(e)
        }
    }

    private fun bytesToHexString(bs: ByteArray): String {
        val md5StrBuff = StringBuffer()
        for (b in bs) {
            // For a Byte argument, %02x adds 256 to negative values, so -1 becomes "ff" and every
            // byte gives exactly two digits (32 characters for an MD5 digest).
            md5StrBuff.append(String.format("%02x", b))
        }
        return md5StrBuff.toString()
    }

    private fun formatSDCardAndMMC() {
        IxtetoLog.d(TAG, "formatSDCardAndMMC")
        // The SD card is formatted only when its status is known and counts as enabled; the MMC is
        // always requested, and both results are only logged.
        DeviceUtils.singleControlDrone()?.deviceStateData?.sdcardData?.sdStorageStatus?.let {
            if (CardStatusEnum.isEnable(it)) {
                IxtetoLog.i(TAG, "formatSDCardAndMMC sdStatus = $it")
                encryptionVM.formatSDCard({
                    IxtetoLog.d(TAG, "formatSDCard onSuccess")
                }, {
                    IxtetoLog.d(TAG, "formatSDCard onError")
                })
            }
        }
        encryptionVM.formatMMC({
            IxtetoLog.d(TAG, "formatMMC onSuccess")
        }, {
            IxtetoLog.d(TAG, "formatMMC onError")
        })
    }
}
