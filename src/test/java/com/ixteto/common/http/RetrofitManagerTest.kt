/*
 * Starts an AppApiServerStandIn on a free local port for each test and points RetrofitUrlManager's
 * global domain at it. The app's own Retrofit clients, built through NetworkModule and the
 * activation and insurance modules, then send real HTTP requests there. The sign key given to the
 * server must match the one set in SignUtil for requests to be accepted. The global domain is
 * process-wide state, so it is cleared after each test.
 */
package com.ixteto.common.http

import android.app.Application
import com.ixteto.common.http.devicemanager.ActivationModule
import com.ixteto.common.http.insurance.InsuranceNetWorkClient
import com.ixteto.common.http.retrofit.RetrofitManager
import com.ixteto.common.http.retrofit.result.Result
import com.ixteto.storage.IxtetoStorage
import com.ixteto.utils.SignUtil
import com.retrofit.RetrofitUrlManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.AppApiServerStandIn

/**
 * Requests to the app API, signed by SInterceptor or by their callers, are answered by the app
 * API stand-in on 127.0.0.1, to which RetrofitUrlManager's global domain points the clients.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class RetrofitManagerTest {
    @After
    fun tearDown() {
        // Cleared so that a domain left by one test does not redirect requests in the next.
        RetrofitUrlManager.getInstance().setGlobalDomain(null)
    }

    /** The clients as the app's dependency modules build them, pointed at [server]. */
    private fun retrofit(server: AppApiServerStandIn): retrofit2.Retrofit {
        IxtetoStorage.initStorageManager(RuntimeEnvironment.getApplication())
        SignUtil.setSignKey("test-sign-key")
        // The domain must be set before the client is built and used.
        RetrofitUrlManager.getInstance().setGlobalDomain("http://127.0.0.1:${server.port()}")
        return NetworkModule.provideRetrofit(NetworkModule.provideOkHttpClient())
    }

    @Test
    fun activationStateOfTwoSerials(): Unit = runBlocking {
        // Port 0 lets the system pick a free port, which is read back through server.port(); use
        // closes the server when the block ends.
        AppApiServerStandIn(0, "test-sign-key", emptyMap()).use { server ->
            server.addAircraft("SN-A")
            server.addAircraft("SN-B")
            val repository = ActivationModule().run { provideDeviceManagerRepository(provideDeviceManagerNetWorkApi(retrofit(server))) }
            val app = RuntimeEnvironment.getApplication()
            // SN-A reads as not activated (1), so it is activated
            val sign = SignUtil.paramSign(hashMapOf("aircraftsn" to "SN-A", "country" to "CN"))
            assertEquals(Result.Success(1), repository.updateactiveAircraft("SN-A", 1, app, "CN", sign))
            assertEquals(Result.Success(1), repository.getHttpAircraftActiveState("SN-A"))
            // SN-B was only added, so it still reads 0 after SN-A changed.
            assertEquals(Result.Success(0), repository.getHttpAircraftActiveState("SN-B"))
            // a serial the service does not know, and a request signed with another key
            assertTrue(repository.getHttpAircraftActiveState("SN-C") is Result.Failure)
            // The key is switched after the client was built, and the next request fails, so the
            // key is read each time a request is signed.
            SignUtil.setSignKey("another-key")
            assertTrue(repository.getHttpAircraftActiveState("SN-B") is Result.Failure)
        }
    }

    @Test
    fun insuranceSeesActivationAndNoPurchase(): Unit = runBlocking {
        AppApiServerStandIn(0, "test-sign-key", emptyMap()).use { server ->
            server.addAircraft("SN-A")
            val insurance = InsuranceNetWorkClient.run { provideHSBCClient(provideHSBCService(retrofit(server))) }
            val state = insurance.getHttpAircraftActiveState("SN-A") as Result.Success
            assertEquals(1, state.value.code)
            // SN-A was added but never activated in this test, so actived is false.
            assertEquals(false, state.value.data?.actived)
            // no purchase is ever on record
            assertEquals(false, (insurance.isBuyRecord("SN-A") as Result.Success).value.data)
        }
    }

    @Test
    fun heightLimitsFromStandIn() {
        IxtetoStorage.initStorageManager(RuntimeEnvironment.getApplication())
        SignUtil.setSignKey("test-sign-key")
        // This server also holds one height limit: 120 for US.
        AppApiServerStandIn(0, "test-sign-key", mapOf("US" to 120)).use { server ->
            RetrofitUrlManager.getInstance().setGlobalDomain("http://127.0.0.1:${server.port()}")
            try {
                // Uses the RetrofitManager singleton rather than NetworkModule; try/finally resets
                // the domain even if the call throws.
                val config = runBlocking { RetrofitManager.getInstance().api.fetchCountryHeightLimitCfg() }
                assertEquals(1, config.code)
                // single requires exactly one item, matching the single entry in the map.
                assertEquals(120, config.data?.items?.single()?.heightLimit)
            } finally {
                RetrofitUrlManager.getInstance().setGlobalDomain(null)
            }
        }
    }
}
