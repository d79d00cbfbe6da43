/*
 * Shows a full-screen password dialog in one of two modes chosen by the open flag: when true it
 * asks for a password plus a confirmation, otherwise for a single password. Text watchers on the
 * entry fields show the visibility toggles and keep the submit button enabled only while the
 * required fields are non-empty. Callers register submit and cancel callbacks after construction.
 * Submit hands back the trimmed password, first checking in open mode that both fields match.
 * setPasswordErrorTips and setDecryptFileTips rewrite the texts later.
 */
package com.ixteto.album.view.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import com.ixteto.album.R
import com.ixteto.album.databinding.AlbumSetEncryptionPasswordDialogBinding
import com.ixteto.common.widget.toast.IxtetoToast
import com.ixteto.log.IxtetoLog

class SetEncryptionPasswordDialog(private var activity: Activity, private var open: Boolean) :
    Dialog(activity, R.style.common_activate_dialog) {

    /**
     * Inflated at construction, so the public setters can reach the views whether or not the
     * dialog has been shown yet; onCreate attaches the root.
     */
    private val binding = AlbumSetEncryptionPasswordDialogBinding.inflate(LayoutInflater.from(activity))
    private val TAG = "SetEncryptionPasswordDialog"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Hides both the navigation and status bars; sticky immersive mode lets a swipe reveal
        // them only temporarily.
        window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        setCanceledOnTouchOutside(false)
        initView()
        initListener()
    }

    private fun initView() {
        if (open) {
            binding.tvTitle.text = activity.resources.getString(R.string.common_text_login_register_tips_set_secure_password_title)
            binding.passwordTip.text = activity.resources.getString(R.string.common_text_encryption_set_password_tip)
            binding.viewMiddle.visibility = View.VISIBLE
            binding.rlConfigPwd.visibility = View.VISIBLE
        } else {
            binding.tvTitle.text = activity.resources.getString(R.string.common_text_data_encryption_take_off)
            binding.passwordTip.text = activity.resources.getString(R.string.common_text_close_security_code_tip)
            // INVISIBLE keeps the error tip's space in the layout, while the confirmation row and
            // its divider are removed entirely with GONE.
            binding.passwordErrorTip.visibility = View.INVISIBLE
            binding.viewMiddle.visibility = View.GONE
            binding.rlConfigPwd.visibility = View.GONE
        }
        // Submit starts disabled in both modes and only the text watchers enable it.
        binding.agreementSubmitTv.isEnabled = false
    }

    private fun initListener() {
        binding.aetInputPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The eye toggle appears only while the field has text; its checked listener is
                // reassigned on every keystroke, each time replacing the previous one.
                if (binding.aetInputPwd.text.length > 0) {
                    binding.btnPwd.visibility = View.VISIBLE
                    binding.btnPwd.setOnCheckedChangeListener { buttonView, isChecked ->
                        if (isChecked) {
                            binding.aetInputPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                        } else {
                            binding.aetInputPwd.transformationMethod = PasswordTransformationMethod.getInstance()
                        }
                        // Swapping the transformation method resets the cursor, so the selection
                        // is moved back to the end of the text.
                        binding.aetInputPwd.setSelection(binding.aetInputPwd.text.toString().length)
                    }
                } else {
                    binding.btnPwd.visibility = View.INVISIBLE
                }
                // Open mode needs both fields filled, so "abc" with an empty confirmation keeps
                // submit disabled; close mode needs only this field.
                if (open) {
                    val pwdStrLen =
                        binding.aetInputPwd.text.isNotEmpty() && binding.aetInputConfigPwd.text.isNotEmpty()
                    changeSubmitTvState(pwdStrLen)
                } else {
                    val pwdStrLen = binding.aetInputPwd.text.isNotEmpty()
                    changeSubmitTvState(pwdStrLen)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.aetInputConfigPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (binding.aetInputConfigPwd.text.isNotEmpty()) {
                    binding.btnConfigPwd.visibility = View.VISIBLE
                    binding.btnConfigPwd.setOnCheckedChangeListener { buttonView, isChecked ->
                        if (isChecked) {
                            binding.aetInputConfigPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                        } else {
                            binding.aetInputConfigPwd.transformationMethod =
                                PasswordTransformationMethod.getInstance()
                        }
                        binding.aetInputConfigPwd.setSelection(binding.aetInputConfigPwd.text.toString().length)
                    }
                } else {
                    binding.btnConfigPwd.visibility = View.INVISIBLE
                }
                // In close mode the confirmation row is GONE, so this watcher leaves the button
                // state to the first field.
                if (open) {
                    val pwdStrLen = binding.aetInputPwd.text.isNotEmpty()  && binding.aetInputConfigPwd.text.isNotEmpty()
                    changeSubmitTvState(pwdStrLen)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    /**
     * The button background mirrors the enabled state: the blue drawable when enabled, the blue_50
     * drawable when disabled.
     */
    private fun changeSubmitTvState(enableValue: Boolean) {
        binding.agreementSubmitTv.isEnabled = enableValue
        if (enableValue) {
            binding.agreementSubmitTv.setBackgroundResource(R.drawable.album_shape_btn_bg_blue)
        } else {
            binding.agreementSubmitTv.setBackgroundResource(R.drawable.album_shape_btn_bg_blue_50)
        }
    }

    /**
     * Always draws the red border. For 2..4 the tip shows 5 - errorTimes, so 3 gives 2; for 5 or
     * more it shows 1. For lower counts the generic error appears only when isGetErrorTimes is
     * false. Nothing here hides a tip that is already shown.
     */
    fun setPasswordErrorTips(errorTimes:Int,isGetErrorTimes:Boolean){
        IxtetoLog.d(TAG,"setPasswordErrorTips errorTimes = ${errorTimes}")
        binding.resetPassLl.setBackgroundResource(R.drawable.album_shape_btn_bg_red_line)
        if (errorTimes in 2..4) {
            binding.passwordErrorTip.text =
                activity.resources.getString(R.string.common_text_data_encryption_enter_password_too_more_times_tip,5 - errorTimes)
            binding.passwordErrorTip.visibility = View.VISIBLE
        } else if (errorTimes >= 5) {
            binding.passwordErrorTip.text =
                activity.resources.getString(R.string.common_text_data_encryption_enter_password_too_more_times_tip, 1)
            binding.passwordErrorTip.visibility = View.VISIBLE

        } else {
            if(!isGetErrorTimes){
                binding.passwordErrorTip.text = activity.resources.getString(R.string.common_text_data_encryption_password_error)
                binding.passwordErrorTip.visibility = View.VISIBLE
            }
        }
    }

    fun setOnSubmitListener(listener: (password:String) -> Unit) {
        binding.agreementSubmitTv.setOnClickListener {
            if(open){
                val confirmPassword = binding.aetInputConfigPwd.text.toString().trim()
                val password = binding.aetInputPwd.text.toString().trim()
                // Both values are trimmed before comparing, so "abc " matches "abc"; on a mismatch
                // a toast appears, the dialog stays open and the listener is not called.
                if (confirmPassword != password) {
                    IxtetoToast.normalToast(activity,activity.resources.getString(R.string.common_text_make_sure_same_password))
                    return@setOnClickListener
                }
            }
            // The dialog is not dismissed here; the caller decides that after checking the
            // password.
            listener(binding.aetInputPwd.text.toString().trim())
        }
    }

    fun setOnCancelListener(listener: () -> Unit) {
        binding.passwordCancelTv.setOnClickListener {
            // The dialog is dismissed before the caller's callback runs.
            dismiss()
            listener()
        }
    }

    /**
     * Call this only after the dialog is shown, because initView in onCreate sets the title and
     * tip and would overwrite these texts.
     */
    fun setDecryptFileTips(){
        binding.tvTitle.text = activity.resources.getString(R.string.common_text_decry_file_title)
        binding.passwordTip.text = activity.resources.getString(R.string.common_text_decry_file_tips)
    }

}
