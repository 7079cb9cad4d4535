/*
 * Checks the shared request path against the backend from startBackend. RequestHelper.request
 * hands a decoded bean to the success lambda. A non-success answer or a failed call goes to the
 * error lambda as an AppException with a code. A saved login survives App.onCreate and is sent as
 * the token header. Each test starts the backend in setUp and stops it in tearDown.
 */
package com.tortatia.hiresponder

import androidx.test.core.app.ApplicationProvider
import com.tortatia.hiresponder.base.BaseViewModel
import com.tortatia.hiresponder.beans.ConfigBean
import com.tortatia.hiresponder.beans.LoginResponBean
import com.tortatia.hiresponder.ext.RequestHelper
import com.tortatia.hiresponder.net.AppException
import com.tortatia.hiresponder.net.apiService
import com.tortatia.hiresponder.util.GeneralUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.StandInServer

@RunWith(RobolectricTestRunner::class)
class CoreTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = startBackend()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun requestHandsDataOnSuccessAndAppExceptionOnOtherCodes() {
        val vm = BaseViewModel()
        var config: ConfigBean? = null
        RequestHelper.request<ConfigBean>(vm, { apiService.getConfig() }, { config = it })
        waitUntil { config != null }
        // The assertion can only run after the success lambda has set config, which is why the
        // wait comes first.
        assertTrue(config!!.vip_type.config.size >= 3)

        var error: AppException? = null
        var data: Any? = null
        // The backend answers getUserInfo with code 4003. That answer must reach only the error
        // lambda, so data stays null.
        RequestHelper.request<Any?>(vm, { apiService.getUserInfo() }, { data = it }, { error = it })
        waitUntil { error != null }
        assertEquals(4003, error!!.errCode)
        assertNull(data)
    }

    @Test
    fun failedCallGoesToErrorPathWithLocalCode() {
        // Stopping the backend first makes the call itself fail. The error path then reports 1002,
        // not a code from a server answer.
        server.stop()
        var error: AppException? = null
        RequestHelper.request<Any?>(BaseViewModel(), { apiService.getConfig() }, {}, { error = it })
        waitUntil { error != null }
        assertEquals(1002, error!!.errCode)
    }

    @Test
    fun loginKeptAcrossRestartAndSentAsToken() {
        val app = ApplicationProvider.getApplicationContext<App>()
        assertFalse(App.isLogin)
        GeneralUtil.loginSuccess(LoginResponBean("", "Tom", "tok-1", "100001", false, ""), "phone_auth")
        // Clearing App.token and App.loginBean and then rerunning onCreate proves the login is
        // read back from storage, not kept in memory.
        App.token = null
        App.loginBean = null
        app.onCreate()
        assertTrue(App.isLogin)
        assertEquals("Tom", App.loginUser!!.nick_name)

        var done = false
        RequestHelper.request<Any?>(BaseViewModel(), { apiService.getConfig() }, { done = true })
        waitUntil { done }
        // server.last gives the latest recorded request for a path. This checks that the restored
        // login's token went out in the token header.
        assertEquals("tok-1", server.last("api/config").headers["token"])
    }
}
