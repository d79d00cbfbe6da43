/*
 * Drives the drone's RTK manager through the Qianxun login twice. The first attempt comes before
 * the network RTK type is switched and must be refused at once with LOGIN_QIANXUN_TYPE_ERROR.
 * updateNetRtkType must then ask for an account with isQianxun set. The second attempt must fail
 * asynchronously with ACCOUNT_AUTOR_FAILED. One auth callback serves both attempts and records the
 * last failure.
 */
package com.ixteto.drone.sdk.vmodelx.rtk.qianxun

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.vmodelx.interfaces.IRTKManager
import com.ixteto.drone.sdk.vmodelx.manager.CloudRig
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.enums.RTKSignalEnum
import com.ixteto.drone.sdk.vmodelx.rtk.RtkStatusCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The drone's network RTK through the Qianxun SDK's stand-in, whose account check refuses. */
@RunWith(RobolectricTestRunner::class)
class QianxunRTKManagerTest {
    companion object {
        @get:ClassRule @get:Rule @JvmStatic
        val rig = CloudRig()
    }

    @Test
    fun qianxunAccountIsRefused() {
        val rtk = rig.drone.getRtkManager()
        var failure: IIxtetoCode? = null
        val auth = object : IRTKManager.RTKAuthoCallback {
            override fun onRtkAuthorSuccess() {}
            override fun onFailure(error: IIxtetoCode, errorMsg: String?) {
                failure = error
            }
        }
        // before the Qianxun source is chosen, the SDK itself refuses its login
        rtk.autherQianxunRtk("key", "secret", "drone", rig.settings.droneSn, auth)
        // Checked without waiting, so this refusal must arrive before autherQianxunRtk returns.
        assertEquals(RtkStatusCode.LOGIN_QIANXUN_TYPE_ERROR, failure)
        // Cleared so that the wait below ends only on the second attempt's answer.
        failure = null
        var needAccount = false
        rtk.updateNetRtkType(true, "127.0.0.1", 8002, object : IRTKManager.ChangeRTKConfigCallback {
            override fun onUpdateConfigSuccess() {}
            override fun onUpdateConfigFailure(code: IIxtetoCode, errorMsg: String?) {}
            // This is the only callback the test uses: it signals that the switch needs Qianxun
            // account details.
            override fun onNeedAuterInfo(rtkSignalEnum: RTKSignalEnum?, isQianxun: Boolean) {
                needAccount = isQianxun
            }
        })
        assertTrue(rig.runUntil { needAccount })
        rtk.autherQianxunRtk("key", "secret", "drone", rig.settings.droneSn, auth)
        // This refusal comes later, so the test waits for it.
        assertTrue(rig.runUntil { failure != null })
        assertEquals(RtkStatusCode.ACCOUNT_AUTOR_FAILED, failure)
    }
}
