/*
 * Each property is a getter-only extension with no backing field, so every read calls DbHelper's
 * method again and nothing is cached here. Each property's type is whatever that method returns.
 * Being internal, these properties are visible only within this module.
 */
package com.ixteto.data.database

/**
 * Property forms of DbHelper's dao getters, as DBManager reads them (`missionFlightDao` for
 * getMissionFlightDao()).
 */
internal val DbHelper.flyRecordDao get() = getFlyRecordDao()
internal val DbHelper.summaryTaskInfoDao get() = getSummaryTaskInfoDao()
internal val DbHelper.missionFlightDao get() = getMissionFlightDao()
internal val DbHelper.collectionMissionDao get() = getCollectionMissionDao()
internal val DbHelper.waypointDao get() = getWaypointDao()
internal val DbHelper.coordinate3DDao get() = getCoordinate3DDao()
internal val DbHelper.missionActionDao get() = getMissionActionDao()
internal val DbHelper.missionNameDao get() = getMissionNameDao()
internal val DbHelper.downloadedMediaDao get() = getDownloadedMediaDao()
internal val DbHelper.offlineMapNameDao get() = getOfflineMapNameDao()
internal val DbHelper.mapGaugeModelDao get() = getMapGaugeModelDao()
internal val DbHelper.historicalAccountDao get() = getHistoricalAccountDao()
