/*
 * Drives NewsShouYouAccountZkActivity against the local GameBoxServer. Its customer-service rows
 * either copy a number or open a link, depending on flags in the service info reply. Contact taps
 * made before that reply arrives start nothing. A logged-out user sees tips and a login button,
 * and a user with no claims sees tipstwo. Claimed accounts appear as list rows whose buttons copy
 * fields of the row.
 */
package com.tellerel.core.activities

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.widget.TextView
import com.tellerel.core.AppTest
import com.tellerel.core.view
import com.tellerel.core.R
import com.tellerel.core.api.ApiPaths
import com.tellerel.core.api.createApi
import com.tellerel.core.utils.AppConfig
import kotlinx.android.synthetic.main.act_news_sy_activity_zk.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

class AccountZkTest : AppTest() {

    /**
     * Returns the text of the first item of the primary clip. The !! fails the test when nothing
     * has been copied yet.
     */
    private fun clipboard() = (AppConfig.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .primaryClip!!.getItemAt(0).text.toString()

    private fun screen(): NewsShouYouAccountZkActivity {
        val s = open(NewsShouYouAccountZkActivity::class.java)
        // Waits until the QQ row is visible, which these tests take as the sign that the service
        // info is shown.
        waitUntil { s.qq_service_ll.visibility == View.VISIBLE }
        return s
    }

    @Test
    fun customerServiceRowsCopyOrOpen() {
        val s = screen()
        assertEquals("QQ客服", s.qq_kefu_txt.text.toString())
        assertEquals("800800800", s.qq_num.text.toString())
        assertEquals(View.VISIBLE, s.wx_service_ll.visibility)
        assertEquals("打开微信", s.go_wx_tv.text.toString())
        // is_qq 0: the shown number is copied
        s.go_qq_tv.performClick()
        // The copied text is the number shown in qq_num.
        assertEquals("800800800", clipboard())
        assertEquals("已复制", lastToast())
        // is_vx 1: the link is opened
        s.go_wx_tv.performClick()
        // The WeChat row opens a view intent for a link instead of copying it.
        val open = nextStarted(s)!!
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("https://example.com/kefu/vx", open.dataString)
        // no app for a link: a toast, and the page itself stays
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        s.go_wx_tv.performClick()
        assertEquals("未找到能打开的应用", lastToast())
        val link = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("weixin://dl/chat")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // Clears earlier toasts, so the next assertion can only pass on a toast raised by the
        // WebView client.
        ShadowToast.reset()
        // true means the client handles the link itself and the WebView does not load it. With no
        // app to open it, the client toasts again.
        assertTrue(s.go_qq_webview.webViewClient.shouldOverrideUrlLoading(s.go_qq_webview, link))
        assertEquals("未找到能打开的应用", lastToast())
    }

    @Test
    fun contactTapsWaitForTheServiceInfo() {
        // Stopping the server before the screen opens makes the service info request fail, which
        // gives the network-error toast.
        server.stop()
        val s = open(NewsShouYouAccountZkActivity::class.java)
        waitUntil { lastToast() == "网络异常，请稍后再试" }
        // Taps made while no service info exists leave the error toast as the latest one and start
        // no activity.
        s.go_qq_tv.performClick()
        s.go_wx_tv.performClick()
        assertEquals("网络异常，请稍后再试", lastToast())
        assertNull(nextStarted(s))
    }

    @Test
    fun loggedOutShowsTipsAndLogin() {
        val s = screen()
        // uid is empty from AppTest, so the account list stays hidden and tips is shown.
        assertEquals(View.GONE, s.accountRv.visibility)
        assertEquals(View.VISIBLE, s.tips.visibility)
        s.loginBtn.performClick()
        assertEquals(LoginActivity::class.java.name, nextStarted(s)!!.component!!.className)
        s.backBtn.performClick()
        // The back button finishes the screen.
        assertTrue(s.isFinishing)
    }

    @Test
    fun userWithoutAccountsSeesTipsTwo() {
        // On a fresh server uid 1002 has claimed nothing, so the second tip replaces the first.
        AppConfig.uid = "1002"
        val s = screen()
        waitUntil { s.tipstwo.visibility == View.VISIBLE }
        assertEquals(View.GONE, s.tips.visibility)
    }

    /**
     * A taller screen leaves room for both rows to be laid out as children of the list.
     */
    @Test
    @Config(qualifiers = "h900dp")
    fun claimedAccountsAreListedWithCopyButtons() {
        AppConfig.uid = "1002"
        for (gid in listOf("101", "102")) {
            // Claims an account for games 101 and 102 through the API client before the screen
            // opens. Each execute() returns only after the server answers.
            createApi().getGameAccount(ApiPaths.flUserFuliNoUrl, "1002", gid, "app", "1").execute()
        }
        val s = screen()
        // Two children means both claims are listed, with game 101's row first.
        waitUntil { s.accountRv.childCount == 2 }
        val row = s.accountRv.getChildAt(0)
        fun text(id: Int) = row.view<TextView>(id).text.toString()
        assertEquals("星辰传说", text(R.id.gameName))
        assertEquals("龙城霸业", s.accountRv.getChildAt(1).view<TextView>(R.id.gameName).text.toString())
        // gamename, lower-case n, shows the account name, while gameName shows the game title.
        assertEquals("xc_a001", text(R.id.gamename))
        assertEquals(View.GONE, row.view<View>(R.id.buyll).visibility)
        row.view<View>(R.id.fuzhi1).performClick()
        assertEquals("xc_a001", clipboard())
        row.view<View>(R.id.fuzhi2).performClick()
        // fuzhi2 copies whatever adminname shows, so the test compares against that view rather
        // than a fixed string.
        assertEquals(text(R.id.adminname), clipboard())
        row.view<View>(R.id.copyurl).performClick()
        // Only the suffix is checked, because the link's prefix depends on the server host.
        assertTrue(clipboard().endsWith("/files/game.apk"))
    }
}
