/*
 * Keeps the signed-in user's profile, token and token time in IxtetoStorageManager's plain storage
 * under the private keys below, and reads them back with empty-string or fixed defaults.
 * setUserInfo writes the whole profile, marks the user as logged in, copies the stored token and
 * profile into a WebView cookie and posts true on the login-switch bus. clearUserInfo resets the
 * flag and removes the profile and token. The token must be saved with setUserToken before
 * setUserInfo runs, or the cookie carries an empty token.
 */
package com.ixteto.common.utils

import android.text.TextUtils
import android.webkit.CookieManager
import com.ixteto.common.lifecycle.LiveDataBus
import com.ixteto.common.lifecycle.event.LoginSwitchEvent
import com.ixteto.common.manager.IxtetoStorageManager
import com.ixteto.log.IxtetoLog

object UserInfoUtils {
    private const val USER_IS_LOGIN = "user_is_login"
    private const val USER_IXTETO_ID = "user_ixteto_id"
    private const val USER_FIRST_NAME = "user_first_name"
    private const val USER_LAST_NAME = "user_last_name"
    private const val USER_USER_PHONE = "user_user_phone"
    private const val USER_AVATAR_URL = "user_avatar_url"
    private const val USER_CUNTRY = "user_cuntry"
    private const val USER_CODE = "user_code"
    private const val USER_ACT_CODE = "user_act_code"
    private const val USER_SEX = "user_sex"
    private const val USER_TOLKEN = "user_token"
    private const val USER_TOKEN_CREATE_TIME = "user_token_create_time"
    /**
     * Twenty days in milliseconds: 20*24*60*60*1000 = 1,728,000,000, which still fits in Int
     * before the conversion to Long.
     */
    private const val NEED_REFRESH_TOKEN_DURATION = (20 * 24 * 60 * 60 * 1000).toLong()

    fun getUserToken(): String {
        return IxtetoStorageManager.getPlainStorage().getStringValue(USER_TOLKEN) ?: ""
    }

    /**
     * A null or empty token removes the key, so getUserToken then returns an empty string.
     */
    fun setUserToken(userToken: String?) {
        if (TextUtils.isEmpty(userToken)) {
            IxtetoStorageManager.getPlainStorage().removeValueForKey(USER_TOLKEN)
        } else {
            IxtetoStorageManager.getPlainStorage().setStringValue(USER_TOLKEN, userToken)
        }
    }

    fun getTokenCreateTime():Long{
        return IxtetoStorageManager.getPlainStorage().getLongValue(USER_TOKEN_CREATE_TIME,0)
    }

    /**
     * Null, zero or negative values remove the key, after which getTokenCreateTime returns 0.
     */
    fun setTokenCreateTime(userToken:Long?){
        if(userToken!=null&&userToken>0){
            IxtetoStorageManager.getPlainStorage().setLongValue(USER_TOKEN_CREATE_TIME, userToken)
        }else{
            IxtetoStorageManager.getPlainStorage().removeValueForKey(USER_TOKEN_CREATE_TIME)
        }
    }

    /**
     * Refresh is needed when no token is stored or the token is older than twenty days; the stored
     * create time is treated as seconds and scaled to milliseconds.
     */
    fun isNeedRefreshToken():Boolean{
        if(TextUtils.isEmpty(getUserToken())){
            return true
        }

        // Example: a create time of 1,000,000 s becomes 1,000,000,000 ms, so refresh is due once
        // currentTimeMillis passes 2,728,000,000.
        return System.currentTimeMillis() - getTokenCreateTime() *1000 > NEED_REFRESH_TOKEN_DURATION
    }

    /**
     * Sets the login flag to false rather than removing it; the token create time stays, but
     * isNeedRefreshToken still returns true because the token is gone. Errors are printed and
     * swallowed, so a failure part way leaves later keys in place.
     */
    fun clearUserInfo() {
        try {
            IxtetoStorageManager.getPlainStorage().setBooleanValue(USER_IS_LOGIN, false)
            IxtetoStorageManager.getPlainStorage().removeValueForKey(USER_IXTETO_ID)
            IxtetoStorageManager.getPlainStorage().removeValueForKey(USER_FIRST_NAME)
            IxtetoStorageManager.getPlainStorage().removeValueForKey(USER_LAST_NAME)
            IxtetoStorageManager.getPlainStorage().removeValueForKey(USER_USER_PHONE)
            IxtetoStorageManager.getPlainStorage().removeValueForKey(USER_AVATAR_URL)
            IxtetoStorageManager.getPlainStorage().removeValueForKey(USER_CUNTRY)
            IxtetoStorageManager.getPlainStorage().removeValueForKey(USER_CODE)
            IxtetoStorageManager.getPlainStorage().removeValueForKey(USER_ACT_CODE)
            IxtetoStorageManager.getPlainStorage().removeValueForKey(USER_SEX)
            IxtetoStorageManager.getPlainStorage().removeValueForKey(USER_TOLKEN)

            IxtetoLog.i("UserCenterTag","clearUserInfo")

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reads the flag that setUserInfo sets to true and clearUserInfo sets to false; each call logs
     * the result.
     */
    fun isLogin(): Boolean {
        var isLogin = IxtetoStorageManager.getPlainStorage().getBooleanValue(USER_IS_LOGIN)
        IxtetoLog.i("UserCenterTag","isLogin = $isLogin")
        return isLogin
    }

    fun getFirstName(): String {
        return IxtetoStorageManager.getPlainStorage().getStringValue(USER_FIRST_NAME) ?: ""
    }

    fun getIxtetoId(): String {
        return IxtetoStorageManager.getPlainStorage().getStringValue(USER_IXTETO_ID) ?: ""
    }

    fun getCountry(): String {
        return IxtetoStorageManager.getPlainStorage().getStringValue(USER_CUNTRY) ?: ""
    }

    fun getAvatarUrl(): String {
        return IxtetoStorageManager.getPlainStorage().getStringValue(USER_AVATAR_URL) ?: ""
    }

    fun setAvatarUrl(avatarUrl: String?) {
        try {
            IxtetoStorageManager.getPlainStorage().setStringValue(USER_AVATAR_URL, avatarUrl)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike the getters above, this and getActCode return null when nothing is stored.
     */
    fun getUseCode(): String? {
        return IxtetoStorageManager.getPlainStorage().getStringValue(USER_CODE)
    }

    fun getActCode(): String? {
        return IxtetoStorageManager.getPlainStorage().getStringValue(USER_ACT_CODE)
    }

    fun getUserSex(): Int {
        return IxtetoStorageManager.getPlainStorage().getIntValue(USER_SEX, 2)
    }

    /**
     * Does not store the token; syncCookie uses whatever token is already stored.
     */
    fun setUserInfo(ixtetoId: String, firstName: String, lastName: String, telephone: String?, avatarUrl: String, country: String, userCode: String?, actCode: String?, userSex: Int) {
        try {

            IxtetoStorageManager.getPlainStorage().setBooleanValue(USER_IS_LOGIN, true)
            IxtetoStorageManager.getPlainStorage().setStringValue(USER_IXTETO_ID, ixtetoId)
            IxtetoStorageManager.getPlainStorage().setStringValue(USER_FIRST_NAME, firstName)
            IxtetoStorageManager.getPlainStorage().setStringValue(USER_LAST_NAME, lastName)
            IxtetoStorageManager.getPlainStorage().setStringValue(USER_USER_PHONE, telephone)
            IxtetoStorageManager.getPlainStorage().setStringValue(USER_AVATAR_URL, avatarUrl)
            IxtetoStorageManager.getPlainStorage().setStringValue(USER_CUNTRY, country)
            IxtetoStorageManager.getPlainStorage().setStringValue(USER_CODE, userCode)
            IxtetoStorageManager.getPlainStorage().setStringValue(USER_ACT_CODE, actCode)
            IxtetoStorageManager.getPlainStorage().setIntValue(USER_SEX, userSex)

            // Runs after the writes above so the cookie picks up the new id, first name and user
            // code.
            syncCookie()

            // Observers hear of the login only after storage and cookie are updated; an exception
            // earlier skips this post but keeps the writes already made.
            LiveDataBus.of(LoginSwitchEvent::class.java).loginSwitch().post(true)
            IxtetoLog.i("UserCenterTag","setUserInfo = $ixtetoId $firstName  $lastName  $telephone  $avatarUrl  $country  ${userCode}  $actCode  $userSex ")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Joins token, user code, system-locale country, app-locale language, id and first name with
     * '&' into one cookie value for the after-sale page; missing values become empty strings.
     */
    private fun syncCookie(){
        val cookieManager = CookieManager.getInstance()
        val userToken = UserInfoUtils.getUserToken()

        val userCode = UserInfoUtils.getUseCode() ?: ""
        cookieManager.setCookie("https://rma.example/aftersalefrontend/#/","token="+userToken
            +"&usercode="+userCode+
                "&country="+ LanguageUtils.getSystemLocal(false).country+
                "&lang=" +LanguageUtils.getAppLocal().language +
                "&account=" + UserInfoUtils.getIxtetoId() +
                "&nickname="+UserInfoUtils.getFirstName()
        )


    }

    /**
     * 修改用户国家名称
     */
    fun setCountry(countryCode: String?){
        IxtetoStorageManager.getPlainStorage().setStringValue(USER_CUNTRY, countryCode)
    }
    /**
     * 修改用户性别
     */
    fun setSex(userSex: Int){
        IxtetoStorageManager.getPlainStorage().setIntValue(USER_SEX, userSex)
    }
    /**
     * 修改用户名称
     */
    fun setUserName(firstName: String){
        // Changes only the stored first name; the cookie's nickname keeps the old value until
        // setUserInfo runs again.
        IxtetoStorageManager.getPlainStorage().setStringValue(USER_FIRST_NAME, firstName)
    }
}
