/*
 * Two Robolectric tests each initialise DBManager on the application context and build a
 * MissionFlightModel with nested parts. Each inserts the mission, queries it back by uuid on a
 * worker thread, and compares the nested values. The first test checks the summary and the
 * interesting points; the second checks the home point and its force-landing points.
 */
package com.ixteto.common.data

import org.robolectric.RuntimeEnvironment
import android.content.Context
import com.ixteto.data.bean.entity.Coordinate3DModel
import com.ixteto.data.bean.entity.MissionFlightModel
import com.ixteto.data.bean.entity.MissionHomePointModel
import com.ixteto.data.bean.entity.SummaryTaskInfoModel
import com.ixteto.data.bean.enums.UpdateErrorType
import com.ixteto.data.database.DBManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.Executors

/**
 * A mission written through DBManager is read back with its summary and interesting points.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class DBManagerTest {
    @Test
    fun insertMissionThenQueryByUuid() {
        val context: Context = RuntimeEnvironment.getApplication()
        DBManager.initDB(context)
        // The query key is mission.uuid as it stands after insertMission, not the guid.
        val mission = MissionFlightModel(guid = "g1").apply {
            summaryTaskInfoModel = SummaryTaskInfoModel(name = "survey")
            interestingPoints = mutableListOf(Coordinate3DModel(latitude = 22.5, longitude = 113.9, index = 0))
        }
        // Room refuses database work on the main thread, so the calls run on a worker.
        val read = Executors.newSingleThreadExecutor().submit<MissionFlightModel?> {
            // The DBManager calls are suspending, so runBlocking keeps them on this worker thread.
            runBlocking {
                assertEquals(UpdateErrorType.NONE, DBManager.insertMission(mission))
                DBManager.queryMissionByUUID(mission.uuid)
            }
        }.get()
        assertNotNull(read)
        // Nested values are checked as well, so they must be stored and rebuilt together with the
        // mission, not only its own fields.
        assertEquals("g1", read!!.guid)
        assertEquals("survey", read.summaryTaskInfoModel?.name)
        assertEquals(1, read.interestingPoints.size)
        // Doubles are compared within 1e-9.
        assertEquals(22.5, read.interestingPoints[0].latitude, 1e-9)
    }

    @Test
    fun insertMissionThenQueryKeepsHomePoint() {
        val context: Context = RuntimeEnvironment.getApplication()
        DBManager.initDB(context)
        val mission = MissionFlightModel(guid = "g2").apply {
            summaryTaskInfoModel = SummaryTaskInfoModel(name = "home")
            homePoint = MissionHomePointModel(
                homePoint = Coordinate3DModel(latitude = 22.6, longitude = 114.0),
                forceLandingPoints = mutableListOf(Coordinate3DModel(latitude = 22.7, longitude = 114.1, index = -1))
            )
        }
        val read = Executors.newSingleThreadExecutor().submit<MissionFlightModel?> {
            runBlocking {
                assertEquals(UpdateErrorType.NONE, DBManager.insertMission(mission))
                DBManager.queryMissionByUUID(mission.uuid)
            }
        }.get()
        // read!! fails here if the query found nothing.
        val home = read!!.homePoint
        assertNotNull(home)
        assertEquals(22.6, home!!.homePoint!!.latitude, 1e-9)
        assertEquals(1, home.forceLandingPoints.size)
        assertEquals(22.7, home.forceLandingPoints[0].latitude, 1e-9)
    }
}
