package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base

import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum

/**
 * Builds the keys that the key managers take from the shared key descriptors.
 */
object KeyTools {

    @JvmStatic
    fun <T> createKey(keyInfo: IxtetoKeyInfo<T>): IxtetoKey<T> = IxtetoKey.create(keyInfo)

    /** Key for one sub-component (lens id, battery index). */
    @JvmStatic
    fun <T> createKey(keyInfo: IxtetoKeyInfo<T>, subComponentIndex: Int): IxtetoKey<T> =
        IxtetoKey.create(keyInfo, subComponentIndex)

    @JvmStatic
    fun <T, R> createKey(keyInfo: IxtetoActionKeyInfo<T, R>): IxtetoKey.ActionKey<T, R> = IxtetoKey.create(keyInfo)

    @JvmStatic
    fun <T, R> createKey(keyInfo: IxtetoActionKeyInfo<T, R>, subComponentIndex: Int): IxtetoKey.ActionKey<T, R> =
        IxtetoKey.create(keyInfo, subComponentIndex)

    /** Key for the lens of the given type on the first drone; without a lens, the plain key. */
    @JvmStatic
    fun <T> createLensKey(keyInfo: IxtetoKeyInfo<T>, lensType: LensTypeEnum?): IxtetoKey<T> =
        if (lensType == null) IxtetoKey.create(keyInfo) else IxtetoKey.create(keyInfo, lensType)

    @JvmStatic
    fun <T, R> createLensKey(keyInfo: IxtetoActionKeyInfo<T, R>, lensType: LensTypeEnum?): IxtetoKey.ActionKey<T, R> =
        if (lensType == null) IxtetoKey.create(keyInfo) else IxtetoKey.create(keyInfo, lensType)
}
