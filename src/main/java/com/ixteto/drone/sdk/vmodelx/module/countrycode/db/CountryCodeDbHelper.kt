/*
 * Keeps one process-wide CountryCodeDatabase, built on the first init call.
 */
package com.ixteto.drone.sdk.vmodelx.module.countrycode.db

import android.content.Context
import androidx.room.Room

/**
 * Opens the country-code database once (init) and hands it out (database).
 */
object CountryCodeDbHelper {
    private const val DB_NAME = "country_code.db"

    lateinit var database: CountryCodeDatabase
        private set

    @Synchronized
    fun init(context: Context) {
        // Later init calls are ignored, and reading database before any init throws. The
        // application context keeps no Activity alive.
        if (!::database.isInitialized) {
            database = Room.databaseBuilder(context.applicationContext, CountryCodeDatabase::class.java, DB_NAME)
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
