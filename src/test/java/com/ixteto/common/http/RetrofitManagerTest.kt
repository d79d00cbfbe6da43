package com.ixteto.common.http

import android.app.Application
import com.ixteto.common.http.retrofit.RetrofitManager
import com.ixteto.storage.IxtetoStorage
import com.ixteto.utils.SignUtil
import com.retrofit.RetrofitUrlManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.AppApiServerStandIn

/**
 * The height-limit request of RetrofitManager, signed by SInterceptor, is answered by the app API
 * stand-in on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class RetrofitManagerTest {
    @Test
    fun heightLimitsFromStandIn() {
        IxtetoStorage.initStorageManager(RuntimeEnvironment.getApplication())
        SignUtil.setSignKey("test-sign-key")
        AppApiServerStandIn(0, "test-sign-key", mapOf("US" to 120)).use { server ->
            RetrofitUrlManager.getInstance().setGlobalDomain("http://127.0.0.1:${server.port()}")
            try {
                val config = runBlocking { RetrofitManager.getInstance().api.fetchCountryHeightLimitCfg() }
                assertEquals(1, config.code)
                assertEquals(120, config.data?.items?.single()?.heightLimit)
            } finally {
                RetrofitUrlManager.getInstance().setGlobalDomain(null)
            }
        }
    }
}
