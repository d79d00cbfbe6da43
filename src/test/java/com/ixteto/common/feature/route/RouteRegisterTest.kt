package com.ixteto.common.feature.route

import android.app.Application
import com.alibaba.android.arouter.facade.service.AutowiredService
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * With the route tables registered, ARouter finds a provider by its path (no dex to scan here).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class RouteRegisterTest {
    @Test
    fun providerFoundByPath() {
        RouteRegister.registerRouteTables()
        // as BaseApp does when the first init fails: the manifest has no versionName to compare
        ARouter.openDebug()
        ARouter.init(RuntimeEnvironment.getApplication())
        val service = ARouter.getInstance().build("/arouter/service/autowired").navigation()
        assertNotNull(service as AutowiredService)
    }
}
