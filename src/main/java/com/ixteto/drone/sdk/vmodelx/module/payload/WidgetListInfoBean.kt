/*
 * Response bean holding a widget file path, license and name, with a validity check and a derived
 * id.
 */
package com.ixteto.drone.sdk.vmodelx.module.payload

import android.text.TextUtils
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadRspBaseBean
import java.security.MessageDigest

data class WidgetListInfoBean(
    var filePath: String? = null,
    var license: String? = null,
    var name: String? = null
) : PayloadRspBaseBean() {

    /**
     * Needs both the base success flag and a non-empty license.
     */
    fun isDataSuccess() = isSuccess() && !TextUtils.isEmpty(license)

    /**
     * With a license, returns its 32-character lowercase hex MD5 digest; otherwise returns the
     * name and license joined by an underscore, e.g. "cam_null" when the license is null.
     */
    fun getUniqueId():String{
        return if (!TextUtils.isEmpty(license)) {
            val digest = MessageDigest.getInstance("MD5").digest(license!!.toByteArray())
            digest.joinToString("") { "%02x".format(it) }
        } else {
            "${name}_${license}"
        }
    }

}
