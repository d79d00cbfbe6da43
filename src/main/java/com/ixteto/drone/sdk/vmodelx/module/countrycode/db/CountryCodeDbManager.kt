/*
 * Stores, reads and wipes country feature records through a Room DAO held by CountryCodeDbHelper.
 * initDb hands the SDK context to that helper and returns early when the context is null; the
 * other calls all go through CountryCodeDbHelper.database.
 */
package com.ixteto.drone.sdk.vmodelx.module.countrycode.db

import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.SDKManager
import com.ixteto.drone.sdk.vmodelx.module.countrycode.entity.CountryFeatureModel

object CountryCodeDbManager {
    private const val TAG = "CountryCodeDbManager"

    fun initDb() {
        val context = SDKManager.get().sContext ?: return
        CountryCodeDbHelper.init(context)
    }

    /**
     * 往数据库插入国家码数据
     */
    fun insertCountryList(list: List<CountryFeatureModel>) {
        val countryCodeDao = CountryCodeDbHelper.database.countryCodeDao
        SDKLog.d(TAG, "Insert country code data into the database:" + list.size)
        // Each model is inserted by its own DAO call, so if one insert throws, the rows inserted
        // before it stay stored.
        list.forEach {
            countryCodeDao.insertCountryFeature(it)
        }
    }

    /**
     * 从数据库查询国家码数据
     */
    fun queryCountryList(): List<CountryFeatureModel> {
        return CountryCodeDbHelper.database.countryCodeDao.queryAll()
    }

    /**
     * 清空所有数据
     */
    fun deleteAll() {
        CountryCodeDbHelper.database.countryCodeDao.deleteAll()
    }
}
