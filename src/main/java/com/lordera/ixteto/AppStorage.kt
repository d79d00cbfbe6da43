/*
 * Implements the SDK's IIxtetoStorage interface by forwarding each typed set, get and remove for a
 * string key straight to the shared IxtetoDefaultStorageUtil instance, and keeps no state of its
 * own. Callers depend only on the interface, so the backing store is picked here and nowhere else.
 */
package com.lordera.ixteto

import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoStorage
import com.ixteto.storage.IxtetoDefaultStorageUtil

/**
 * Every call goes to the IxtetoDefaultStorageUtil singleton. In the getters a null default selects
 * the util's one-argument overload, so the util's own default applies rather than a caller value.
 */
class AppStorage: IIxtetoStorage {
    override fun setBooleanValue(key: String, value: Boolean) {
        IxtetoDefaultStorageUtil.instance.setBooleanValue(key, value)
    }

    /**
     * Only the null check picks the branch: getBooleanValue(k, false) forwards false unchanged,
     * while getBooleanValue(k, null) leaves it to the util to decide what an absent key returns.
     */
    override fun getBooleanValue(key: String, defaultValue: Boolean?): Boolean {
        return if (defaultValue != null)
            IxtetoDefaultStorageUtil.instance.getBooleanValue(key, defaultValue)
        else IxtetoDefaultStorageUtil.instance.getBooleanValue(key)
    }

    override fun setIntValue(key: String, value: Int) {
        IxtetoDefaultStorageUtil.instance.setIntValue(key, value)
    }

    override fun getIntValue(key: String, defaultValue: Int?): Int {
        return if (defaultValue != null)
            IxtetoDefaultStorageUtil.instance.getIntValue(key, defaultValue)
        else IxtetoDefaultStorageUtil.instance.getIntValue(key)
    }

    override fun setLongValue(key: String, value: Long) {
        IxtetoDefaultStorageUtil.instance.setLongValue(key, value)
    }

    /**
     * The Int, Long and Float getters follow the same pattern, and the boxed default is unboxed
     * only on the non-null branch.
     */
    override fun getLongValue(key: String, defaultValue: Long?): Long {
        return if (defaultValue != null)
            IxtetoDefaultStorageUtil.instance.getLongValue(key, defaultValue)
        else IxtetoDefaultStorageUtil.instance.getLongValue(key)
    }

    override fun setFloatValue(key: String, value: Float) {
        IxtetoDefaultStorageUtil.instance.setFloatValue(key, value)
    }

    override fun getFloatValue(key: String, defaultValue: Float?): Float {
        return if (defaultValue != null)
            IxtetoDefaultStorageUtil.instance.getFloatValue(key, defaultValue)
        else IxtetoDefaultStorageUtil.instance.getFloatValue(key)
    }

    /**
     * A null value is forwarded as it is; how it is stored is up to the util.
     */
    override fun setStringValue(key: String, value: String?) {
        IxtetoDefaultStorageUtil.instance.setStringValue(key, value)
    }

    /**
     * This is the only getter with a nullable return type; a null default here does not by itself
     * mean null is returned, because the util's one-argument overload decides.
     */
    override fun getStringValue(key: String, defaultValue: String?): String? {
        return if (defaultValue != null)
            IxtetoDefaultStorageUtil.instance.getStringValue(key, defaultValue)
        else IxtetoDefaultStorageUtil.instance.getStringValue(key)
    }

    /**
     * This goes to the same util singleton, so a later get for this key sees whatever the util
     * returns for an absent key.
     */
    override fun removeValueForKey(key: String) {
        IxtetoDefaultStorageUtil.instance.removeValueForKey(key)
    }
}
