/*
 * Walks the screens reached from the game detail page against the local server: login, real-name
 * verification, the account claim, the gift dialog, vouchers, the H5 page and the customer-service
 * screen. Each test taps a view and then polls until the expected toast, alert message, started
 * activity or list size appears, because replies arrive off the main thread.
 */
package com.tellerel.core.activities

import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gushenge.core.consts.AppConsts
import com.tellerel.core.AppTest
import com.tellerel.core.view
import com.tellerel.core.R
import com.tellerel.core.dialogs.GiftDialog
import com.tellerel.core.utils.AppConfig
import kotlinx.android.synthetic.main.activity_game_ldy_detail.*
import kotlinx.android.synthetic.main.activity_h5.*
import kotlinx.android.synthetic.main.activity_login.*
import kotlinx.android.synthetic.main.activity_verified.*
import kotlinx.android.synthetic.main.activity_vouchers.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

class ScreensTest : AppTest() {


    /**
     * Class name of the next started activity, which this call consumes. It is null when nothing
     * was started.
     */
    private fun started(s: GameDetailNewShouYouActivity) = nextStarted(s)?.component?.className

    /**
     * Message of the latest AlertDialog, or null when none has been shown.
     */
    private fun alertMessage(): String? =
        (ShadowAlertDialog.getLatestDialog() as AlertDialog?)?.let { shadowOf(it).message?.toString() }

    @Test
    fun loginKeepsTheUidOrShowsTheServerMessage() {
        val s = open(LoginActivity::class.java)
        s.userName.setText("test")
        // A wrong password keeps the user logged out and shows the server's message as a toast.
        s.password.setText("wrong")
        s.loginSubmit.performClick()
        waitUntil { lastToast() == "用户名或密码错误" }
        assertFalse(AppConfig.isLoggedIn())
        // test with 123456 is the login the server maps to uid 1001.
        s.password.setText("123456")
        s.loginSubmit.performClick()
        waitUntil { s.isFinishing }
        assertEquals("1001", AppConfig.uid)
    }

    @Test
    fun emptyFieldsAreRefusedBeforeAnyRequest() {
        // Both screens check for empty fields before any request, so the toasts appear without
        // waiting.
        val login = open(LoginActivity::class.java)
        login.userName.setText("test")
        login.loginSubmit.performClick()
        assertEquals("请输入用户名和密码", lastToast())
        // VerifiedActivity is opened with a logged-in uid.
        AppConfig.uid = "1001"
        val verify = open(VerifiedActivity::class.java)
        verify.realName.setText("张三")
        verify.verifySubmit.performClick()
        assertEquals("请输入姓名和身份证号", lastToast())
        // Neither screen finishes after refusing the input.
        assertFalse(login.isFinishing || verify.isFinishing)
    }

    @Test
    fun verificationChangesWhatTheAccountClaimDoes() {
        AppConfig.uid = "1001"
        // uid 1001 starts unverified, so the claim leads to VerifiedActivity.
        val s = landing()
        s.linghao.performClick()
        waitUntil { started(s) == VerifiedActivity::class.java.name }
        // Opened by hand, because Robolectric records a started intent but does not launch the
        // activity.
        val v = open(VerifiedActivity::class.java)
        v.realName.setText("张三")
        v.idCard.setText("110101199001011234")
        v.verifySubmit.performClick()
        waitUntil { v.isFinishing }
        assertEquals("认证成功", lastToast())
        // After verification the claim shows an alert carrying the issued account name, and a
        // second claim toasts that it was already taken.
        s.linghao.performClick()
        waitUntil { alertMessage()?.contains("xc_a001") == true }
        s.linghao.performClick()
        waitUntil { lastToast() == "您已领取过该游戏账号" }
        // For a user who already holds the claim, top_lingfuli leads to the account screen.
        s.top_lingfuli.performClick()
        waitUntil { started(s) == NewsShouYouAccountZkActivity::class.java.name }
    }

    @Test
    fun emptyAccountPoolShowsTheTip() {
        // Game 103's account pool is empty on the server, so the claim answers with an alert.
        AppConfig.uid = "1002"
        val s = landing("103")
        s.top_lingfuli.performClick()
        waitUntil { alertMessage() == "账号已领完，请稍后再来" }
    }

    @Test
    fun giftDialogListsGiftsAndCopiesACode() {
        val s = landing()
        s.type_libao.performClick()
        // While logged out, the gift button goes straight to login.
        assertEquals(LoginActivity::class.java.name, started(s))
        AppConfig.uid = "1002"
        s.type_libao.performClick()
        // The dialog shows before its rows load, so the rows are awaited separately.
        waitUntil { ShadowDialog.getLatestDialog() is GiftDialog }
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.giftRv)!!
        waitUntil { list.childCount == 2 }
        val row = list.getChildAt(0)
        assertEquals("新手礼包", row.view<TextView>(R.id.title_content).text.toString())
        val copy = row.view<TextView>(R.id.lingqu_btn)
        // The copy button's label comes from the gift_copy string resource, and the button has a
        // background set.
        assertEquals(s.getString(R.string.gift_copy), copy.text.toString())
        assertNotNull(copy.background)
        copy.performClick()
        val clip = (s.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // Tapping copy puts the first gift's code on the clipboard.
        assertEquals("XS2024A", clip.getItemAt(0).text.toString())
    }

    @Test
    fun vouchersAreListedAndClaimedOnce() {
        AppConfig.uid = "1002"
        val s = landing()
        s.lingqu.performClick()
        // The detail screen passes the game id to VouchersActivity in the gid extra.
        val intent = nextStarted(s)!!
        assertEquals(VouchersActivity::class.java.name, intent.component!!.className)
        // Opened by hand with that extra, because Robolectric does not launch started activities.
        val v = open(VouchersActivity::class.java, "gid" to intent.getStringExtra("gid")!!)
        waitUntil { v.voucherRv.childCount == 3 }
        val claim = v.voucherRv.getChildAt(0).view<View>(R.id.lingquBtn)
        assertNotNull(claim.background)
        claim.performClick()
        // The first claim succeeds, and a repeat on the same voucher is refused.
        waitUntil { lastToast() == "领取成功" }
        claim.performClick()
        waitUntil { lastToast() == "已领取过该代金券" }
    }

    @Test
    fun startPlayingOpensTheH5PageAndKefuTheAccountScreen() {
        val s = landing()
        // kefu opens the account screen without a login check, even while logged out.
        s.kefu.performClick()
        assertEquals(NewsShouYouAccountZkActivity::class.java.name, started(s))
        s.startLdy.performClick()
        // startLdy asks for login first.
        assertEquals(LoginActivity::class.java.name, started(s))
        AppConfig.uid = "1002"
        s.startLdy.performClick()
        val intent = nextStarted(s)!!
        // The gid extra is the game on screen.
        assertEquals("101", intent.getStringExtra("gid"))
        val h5 = open(H5Activity::class.java, "gid" to "101")
        // The loaded URL ends in app/ followed by the ct, ac, gid and uid query parameters.
        assertTrue(shadowOf(h5.h5Web).lastLoadedUrl.endsWith("app/?ct=appfl&ac=user_h5&gid=101&uid=1002"))
    }
}
